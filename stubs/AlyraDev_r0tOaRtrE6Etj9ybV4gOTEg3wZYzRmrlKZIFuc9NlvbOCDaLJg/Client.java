// Stand-in for the game client's client state: its selection, slots and flags, set by a run.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import game.Slot;

public class Client {
    private static final Client instance = new Client();
    public int selectedCount;
    public int firstSlot;
    public int slotCount;
    public int state;
    public boolean busy;
    public boolean loading;
    public boolean moving;
    public Slot[] slots = new Slot[0];

    public static Client getInstance() {
        return instance;
    }

    public boolean isMoving() {
        return moving;
    }
}

// Stand-in for the game client's inventory slot.
package game;

public class Slot {
    public Item item;

    public static class Item {
        public short id;
    }
}

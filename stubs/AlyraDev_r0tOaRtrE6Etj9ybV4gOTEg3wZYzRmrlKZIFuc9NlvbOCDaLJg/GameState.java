// Stand-in for the game client's global state: whether play is blocked, set by a run.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class GameState {
    public static boolean blocked;

    public static boolean isBlocked() {
        return blocked;
    }
}

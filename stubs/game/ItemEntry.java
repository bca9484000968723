// Stand-in for the game client's item option: its kind and quantity.
package game;

public class ItemEntry {
    public final Kind kind = new Kind();
    public int quantity;

    public static class Kind {
        public int code;
        public String name;
    }
}

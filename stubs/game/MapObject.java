// Stand-in for the game client's object on the map: its type and place.
package game;

public class MapObject {
    public final Info info = new Info();
    public int x;
    public int y;

    public int x() {
        return x;
    }

    public int y() {
        return y;
    }

    public static class Info {
        public int type;
    }
}

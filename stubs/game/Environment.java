// Stand-in for the game client's zones and current map: what a run sets.
package game;

public class Environment {
    private static final Map map = new Map();
    public int waiting;

    public static Map getMap() {
        return map;
    }

    public static class Map {
        public Unit[] units = new Unit[0];
        public int heroX;
        public int heroY;
        public int counter;
        public int playerInfoEnabled;
        public Coordinate destination;
    }
}

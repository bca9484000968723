// Stand-in for the game client's view: its width, and the map view that takes key presses.
package client.bot;

public class Game {
    public static final Bot bot = new Bot();

    public static class Bot {
        public int viewWidth;
        private final MapView map = new MapView();

        public MapView updateMap() {
            return map;
        }
    }

    public static class MapView {
        public void keyPressed(int key) {
            System.out.println("key " + key);
        }
    }
}

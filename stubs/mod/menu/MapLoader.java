// Stand-in for the game client's map loader: says that it would load the map.
package mod.menu;

public class MapLoader {
    private static final MapLoader instance = new MapLoader();

    public static MapLoader getInstance() {
        return instance;
    }

    public void loadMap() {
        System.out.println("load map");
    }
}

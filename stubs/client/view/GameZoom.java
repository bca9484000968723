// Stand-in for the game client's zoom control: keeps the level in ZoomState.
package client.view;

import game.ZoomState;

public class GameZoom {
    private static final GameZoom instance = new GameZoom();

    public static GameZoom getInstance() {
        return instance;
    }

    public void setZoom(int level) {
        ZoomState.zoomLevel = level;
        System.out.println("zoom " + level);
    }
}

// Stand-in for the game client's current zoom level.
package game;

public class ZoomState {
    public static int zoomLevel;
}

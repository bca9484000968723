// Stand-in for the game client's camera: its default zoom, set by a run.
package game;

public class Camera {
    private static final Camera instance = new Camera();
    public int defaultZoom;

    public static Camera getInstance() {
        return instance;
    }
}

/*
 * Checks that starting shows the game canvas and that a press reaches onPress as cell coordinates,
 * the pixel position divided by Config.pixelSize.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GameTest {

    @Test
    public void startShowsTheCanvasAndMapsPressesToCells() throws Exception {
        Program.start();
        Program.waitForTheCanvas();

        final int[] pressed = new int[2];
        ScreenPainter painter = new Game.Screen() {
            protected void onPress(int x, int y) {
                pressed[0] = x;
                pressed[1] = y;
            }
        };
        try {
            // A press at (20, 7) with cells of 7 gives cell (20 / 7, 7 / 7) = (2, 1) by integer
            // division.
            Config.pixelSize = 7;
            painter.pointerPressed(20, 7);
            assertEquals(2, pressed[0]);
            assertEquals(1, pressed[1]);
            // The default device is 176 pixels wide: 25 whole cells of 7 and a partial one.
            assertEquals(176, painter.getWidth());
            assertEquals(26, painter.getCellsX());
        } finally {
            // Restores 1, the value ScreenPainter sets, so later tests see unscaled cells.
            Config.pixelSize = 1;
        }
    }
}

/*
 * A full-screen canvas base class that runs a game loop on its own thread. Each frame calls the
 * subclass's update, repaints synchronously, counts frames into a per-second rate, then sleeps for
 * the leftover time. Pointer events are divided by Config.pixelSize into cell coordinates before
 * they reach the abstract handlers. The loop runs while the shared static running flag is true, so
 * clearing it ends run after the current frame.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class ScreenPainter extends Canvas implements Runnable {
    public static void show(Game.MainMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(Game.Screen.mainCanvas);
    }

    public static boolean running = false;

    public ScreenPainter() {
        super.setFullScreenMode(true);

        // Every cell and pointer calculation divides by this value, so it must stay nonzero.
        Config.pixelSize = 1;
    }

    public final int getCellsX() {
        int pixelX = super.getWidth();
        // Ceiling division, so a partial cell at the edge still counts: width 241 at pixelSize 2
        // gives 120 + 1 = 121.
        return (pixelX / Config.pixelSize) + (pixelX % Config.pixelSize == 0 ? 0 : 1);
    }

    public final int getCellsY() {
        int pixelY = super.getHeight();
        return (pixelY / Config.pixelSize) + (pixelY % Config.pixelSize == 0 ? 0 : 1);
    }

    protected void pointerDragged(int x, int y) {
        // Integer division truncates, so pixel 5 at pixelSize 2 maps to cell 2.
        x /= Config.pixelSize;
        y /= Config.pixelSize;

        onDrag(x, y);
    }
    
    protected void pointerPressed(int x, int y) {
        x /= Config.pixelSize;
        y /= Config.pixelSize;

        onPress(x, y);
    }

    protected void pointerReleased(int x, int y) {
        x /= Config.pixelSize;
        y /= Config.pixelSize;

        onRelease(x, y);
    }

    protected abstract void onDrag(int x, int y);
    protected abstract void onPress(int x, int y);
    protected abstract void onRelease(int x, int y);

    private static long lastCheckTime;
    private static int frameCount;
    public static int fps;

    protected abstract void update();

    public void run() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }

        running = true;
        while (running) {
            // A reset sets frameCount to 0 and it is incremented in the same pass, so this branch
            // runs only on the very first frame.
            if (frameCount == 0) {
                lastCheckTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastCheckTime > 1000) {
                fps = frameCount;
                frameCount = 0;
                lastCheckTime = System.currentTimeMillis();
            }

            frameCount++;

            long frameStart = System.currentTimeMillis();
            update();
            repaint();
            // Blocks until painting finishes, so frameDuration includes drawing time.
            serviceRepaints();
            long frameDuration = System.currentTimeMillis() - frameStart;

            try {
                // Remaining frame time, scaled by the configured speed percentage
                double normalSpeed = 100.0;
                long frameBudget = 10;
                // A frame has a 10 ms budget, and the unused part is scaled by 100 /
                // Timing.settings.speed. For example, a 4 ms frame at setting 50 sleeps (10 -
                // 4) * 100 / 50 = 12 ms.
                int sleepDuration = (int) ((frameBudget - frameDuration) * normalSpeed / Timing.settings.speed);
                // An over-budget frame gives a negative value, which is raised to a 1 ms sleep.
                Thread.sleep(Math.max(1, sleepDuration));
            } catch (InterruptedException e) {
            }
        }
    }
}

package bot;

public class timer {
    // Sweeper and DelayedMover only work while this is on.
    public static boolean enabled;

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
        }
    }
}

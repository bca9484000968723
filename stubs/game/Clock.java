// Stand-in for the game client's clock and map status: the real time, and a status set by a run.
package game;

public class Clock {
    public static int status;
    public static int requiredLevel;

    public static long now() {
        return System.currentTimeMillis();
    }
}

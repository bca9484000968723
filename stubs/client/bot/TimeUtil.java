// Stand-in for the game client's time and distance helpers: real checks, and item 521's start.
package client.bot;

import java.util.HashSet;
import java.util.Set;

public class TimeUtil {
    // Items that can be started, set by a run.
    public static final Set<Integer> unlocked = new HashSet<Integer>();

    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    }

    public static boolean hasElapsed(long since, long millis) {
        return System.currentTimeMillis() - since >= millis;
    }

    public static boolean isUnlocked(int id) {
        return unlocked.contains(id);
    }

    public static void markStart() {
        System.out.println("start item");
    }
}

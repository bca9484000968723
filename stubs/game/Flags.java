// Stand-in for the game client's flags: the ones on, set by a run.
package game;

import java.util.HashSet;
import java.util.Set;

public class Flags {
    public static final Set<Integer> enabled = new HashSet<Integer>();

    public static boolean isEnabled(int flag) {
        return enabled.contains(flag);
    }
}

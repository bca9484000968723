// Stand-in for the game client's map marks: the marks that exist (set by a run) and the one last set.
package client.view;

import java.util.HashSet;
import java.util.Set;

public class Map {
    public static final Set<Integer> marks = new HashSet<Integer>();
    public static int mark = -1;

    public static boolean isMark(int index) {
        return marks.contains(index);
    }

    public static void setMark(int index) {
        mark = index;
        System.out.println("mark " + index);
    }
}

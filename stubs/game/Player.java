// Stand-in for the game client's player: nearby objects, environments and flags, set by a run.
package game;

import java.util.Vector;

public class Player {
    public static final Vector playerInfoEnabled = new Vector();
    public static final Vector environments = new Vector();
    public static final Chat chat = new Chat();
    public static boolean busy;
    public static boolean waiting;

    public static class Chat {
        public void showMessage(String text, int type) {
            System.out.println("chat: " + text);
        }
    }
}

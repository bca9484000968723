// Stand-in for the game client's bot launcher: the bot's switches and flags, a real clock and sleep.
package client.bot;

public class Launcher {
    public static final Bot bot = new Bot();

    public static class Bot {
        public volatile boolean running;
        public volatile boolean paused;
        public boolean mapReady;
        public boolean mapSwitching;
        private final State state = new State();

        public State getState() {
            return state;
        }

        public void refresh() {
            System.out.println("refresh");
        }

        public long nowMillis() {
            return System.currentTimeMillis();
        }

        public void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public static class State {
        public boolean navigating;
    }
}

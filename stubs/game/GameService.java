// Stand-in for the game client's server messages: says what it would send.
package game;

public class GameService {
    private static final GameService instance = new GameService();

    public static GameService getInstance() {
        return instance;
    }

    public void sendAction(int action, Object target, int value) {
        System.out.println("action " + action + " " + target + " " + value);
    }

    public void donateBean(int requestId) {
        System.out.println("donate bean " + requestId);
    }

    public void openMenu(int menu) {
        System.out.println("open menu " + menu);
    }
}

// Stand-in for the game client's item actions: says what it would send.
package game;

public class ActionSender {
    private static final ActionSender instance = new ActionSender();

    public static ActionSender getInstance() {
        return instance;
    }

    public void sendMove(int from, int to) {
        System.out.println("move " + from + " " + to);
    }

    public void sendAction(byte action, byte type, byte slot, short value) {
        System.out.println("item action " + action + " " + type + " " + slot + " " + value);
    }
}

// Stand-in for the game client's server link: says what it would send.
package game;

public class Network {
    private static final Network instance = new Network();

    public static Network getInstance() {
        return instance;
    }

    public void send(byte action, byte type, short slot) {
        System.out.println("send " + action + " " + type + " " + slot);
    }

    public void send(short target, byte value) {
        System.out.println("send " + target + " " + value);
    }

    public void send(byte action, int item, int value) {
        System.out.println("send " + action + " " + item + " " + value);
    }

    public void moveTo(int type) {
        System.out.println("move to " + type);
    }

    public void sendCommand(int command) {
        System.out.println("command " + command);
    }
}

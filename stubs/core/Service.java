// Stand-in for the game client's server messages: says what it would send.
package core;

public class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void sendAction(byte action, int target) {
        System.out.println("service action " + action + " " + target);
    }

    public void sendSimple() {
        System.out.println("service simple");
    }

    public void sendOption(byte option, byte value) {
        System.out.println("service option " + option + " " + value);
    }
}

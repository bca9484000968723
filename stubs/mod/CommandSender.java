// Stand-in for the game client's chat command sender: says what it would send.
package mod;

public class CommandSender {
    private static final CommandSender instance = new CommandSender();

    public static CommandSender getInstance() {
        return instance;
    }

    public void send(String command) {
        System.out.println("command: " + command);
    }
}

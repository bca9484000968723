// Stand-in for the game client's navigator: says where it would go; arrived is set by a run.
package client.bot;

public class Navigator {
    private static final Navigator instance = new Navigator();
    public boolean arrived;

    public static Navigator getInstance() {
        return instance;
    }

    public void moveTo(int map) {
        System.out.println("navigate to map " + map);
    }
}

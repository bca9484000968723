// Stand-in for the game client's session: holds the title it was given.
package client;

public class Session {
    private static final Session instance = new Session();
    public String title;

    public static Session getInstance() {
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
        System.out.println("title: " + title);
    }
}

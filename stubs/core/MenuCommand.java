// Stand-in for the game client's menu entry: a caption and what choosing it hands its listener.
package core;

public class MenuCommand {
    public final String caption;
    public final MenuListener listener;
    public final int select;
    public final Object object;

    public MenuCommand(String caption, MenuListener listener, int select, Object object) {
        this.caption = caption;
        this.listener = listener;
        this.select = select;
        this.object = object;
    }
}

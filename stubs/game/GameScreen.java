// Stand-in for the game client's main screen: its size, panel, menu, info line and bean tree.
package game;

import core.MenuCommand;
import core.NamedVector;
import game.ui.Main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class GameScreen {
    public static GameScreen current = new GameScreen();
    public static final Info info = new Info();
    public int width;
    public int height;
    public final Panel panel = new Panel();
    public final Menu menu = new Menu();
    public BeanTree beanTree;

    public static GameScreen getInstance() {
        return current;
    }

    public static class Panel {
        public boolean isShowing;
    }

    public static class BeanTree {
        public int availableBeans;
    }

    public static class Info {
        public void addMessage(String text, int type) {
            System.out.println("info: " + text);
        }
    }

    public static class Menu {
        // Shows the captions in a List; choosing one returns to the canvas and tells its listener.
        public void open(final NamedVector commands) {
            final List list = new List(commands.name, List.IMPLICIT);
            for (int i = 0; i < commands.size(); i++) {
                list.append(((MenuCommand) commands.elementAt(i)).caption, null);
            }
            list.setCommandListener(new CommandListener() {
                public void commandAction(Command c, Displayable d) {
                    MenuCommand command = (MenuCommand) commands.elementAt(list.getSelectedIndex());
                    Display.getDisplay(Main.app.midlet).setCurrent(Main.settings.previousScreen);
                    command.listener.onMenuSelected(command.select, command.object);
                }
            });
            Display.getDisplay(Main.app.midlet).setCurrent(list);
        }
    }
}

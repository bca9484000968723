/*
 * Holds two app-wide singletons: app carries the running MIDlet, and settings carries the screen
 * size, a hidden flag and the screen to return to. showMessage looks up the Display from
 * app.midlet, so the MIDlet must be set first. The error alert it shows returns to previousScreen
 * when dismissed.
 */
package game.ui;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Main {
    public static final App app = new App();
    public static final Settings settings = new Settings();

    public static class App {
        public MIDlet midlet;
    }

    public static class Settings {
        public int screenWidth;
        public int screenHeight;
        public final Screen screen = new Screen();
        // The screen that forms and menus return to: the game canvas.
        public Displayable previousScreen;

        public void showMessage(String text) {
            Display.getDisplay(app.midlet).setCurrent(new Alert(null, text, null, AlertType.ERROR), previousScreen);
        }
    }

    public static class Screen {
        public boolean hidden;
    }
}

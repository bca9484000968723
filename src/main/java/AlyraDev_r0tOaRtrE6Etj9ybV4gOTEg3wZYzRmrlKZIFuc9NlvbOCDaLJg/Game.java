/*
 * Holds the MIDlet entry point and the main canvas. startApp creates the canvas and publishes its
 * size and itself to shared settings. It then starts the canvas's own thread, shows it, and
 * connects to the controller named by the controller.host and controller.port system properties.
 * Last, it switches on and starts the bot worker threads. destroyApp clears the running flags
 * those workers share. The canvas runs AutoFeatures in update, paints a white background and then
 * the bot HUD, config icon and mod menu, and routes presses to the menu or the config icon.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU.Connection;
import bot.auto.AutoFeatures;
import bot.tasks.DelayedMover;
import bot.tasks.Sweeper;
import client.bot.AutoFarmBot;
import client.bot.Launcher;
import game.GameScreen;
import game.ui.ConfigForm;
import game.ui.Main;
import mod.menu.ModMenu;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Game {

    public static class MainMidlet extends MIDlet {

        protected void startApp() {
            // The canvas must exist before its size is read below.
            Screen.mainCanvas = new Screen();
            // ConfigForm and ModMenu place their icons from these sizes when their classes load.
            Main.app.midlet = this;
            // The chained assignment copies one width reading into the settings, the game screen
            // and the bot view; the height is copied only into the first two.
            Main.settings.screenWidth = GameScreen.current.width = client.bot.Game.bot.viewWidth = Screen.mainCanvas.getWidth();
            Main.settings.screenHeight = GameScreen.current.height = Screen.mainCanvas.getHeight();
            Main.settings.previousScreen = Screen.mainCanvas;

            new Thread(Screen.mainCanvas).start();
            ScreenPainter.show(this);
            // Falls back to localhost on port 14444 when the properties are unset;
            // Integer.getInteger also returns the default when the value isn't a valid number.
            Connection.connect(System.getProperty("controller.host", "localhost"), Integer.getInteger("controller.port", 14444).intValue());

            // These are two of the flags destroyApp clears again.
            Launcher.bot.running = true;
            DelayedMover.running = true;
            new Thread(AutoFarmBot.getInstance()).start();
            new Thread(Sweeper.getInstance()).start();
            new Thread(new DelayedMover()).start();
        }

        protected void pauseApp() {
        }

        /**
         * Only clears flags; no thread is interrupted or joined here.
         */
        protected void destroyApp(boolean unconditional) {
            ScreenPainter.running = false;
            Launcher.bot.running = false;
            DelayedMover.running = false;
        }
    }

    public static class Screen extends ScreenPainter {
        /**
         * Set once in startApp; tests compare the display's current screen with it to know the
         * canvas is showing.
         */
        public static Screen mainCanvas;

        /**
         * Hook run by the ScreenPainter base; the auto features are driven from here.
         */
        protected void update() {
            AutoFeatures.update();
        }

        /**
         * Later calls draw over earlier ones, so the menu icon ends up on top of the config icon.
         */
        protected void paint(Graphics g) {
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
            AutoFarmBot.getInstance().drawHud(g);
            ConfigForm.draw(g);
            ModMenu.paint(g);
        }

        protected void onPress(int x, int y) {
            // The menu icon is drawn over the larger config icon, so it is tried first.
            if (hits(x, y, ModMenu.menuX, ModMenu.menuY, ModMenu.menuImage)) {
                ModMenu.showMenu();
            } else if (hits(x, y, ConfigForm.imageX, ConfigForm.imageY, ConfigForm.configImage)) {
                ConfigForm.getInstance().refreshFields();
            }
        }

        private static boolean hits(int x, int y, int left, int top, Image image) {
            // Right and bottom edges are exclusive: an image 16 wide at left 10 covers x from 10
            // to 25, so a press at x 26 misses.
            return x >= left && y >= top && x < left + image.getWidth() && y < top + image.getHeight();
        }

        /**
         * Drags and releases are ignored.
         */
        protected void onDrag(int x, int y) {
        }

        protected void onRelease(int x, int y) {
        }
    }
}

/*
 * Builds a paged in-game command menu and draws its launcher image at the right edge of the
 * screen, centred vertically. showMenu fills a NamedVector with commands for page 0 or 1 and opens
 * it on the current GameScreen's menu. Each command carries an action number and its page index,
 * and both come back to onMenuSelected on the shared singleton, which uses them to pick the
 * action. Choosing action 8 on page 0 reopens the menu at page 1.
 */
package mod.menu;

import core.MenuListener;
import core.NamedVector;
import game.GameScreen;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ImageLoader;
import core.Service;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModMenu implements MenuListener {

    //<editor-fold defaultstate="collapsed" desc="Instance">
    private static ModMenu instance;

    /**
     * Every command that showMenu creates registers this same instance, so selections from every
     * page reach one onMenuSelected.
     */
    public static ModMenu getInstance() {
        if (instance == null) {
            instance = new ModMenu();
        }
        return instance;
    }
    //</editor-fold>
    public static boolean visible = true;

    public static void paint(Graphics g) {
        // The image stays hidden while the game panel is showing, even when visible is true.
        if (visible && !GameScreen.current.panel.isShowing) {
            g.drawImage(menuImage, menuX, menuY, 0);
        }
    }
    /**
     * Static fields initialize in textual order, so the image must load here before menuX and
     * menuY read its size. Loading the class also needs GameScreen.current to be set already.
     */
    public static Image menuImage = ImageLoader.load("/mainImage/myTexture2ddvpmenu.png");
    public static int menuX = GameScreen.current.width - menuImage.getWidth();
    /**
     * On a 320 by 240 screen with a 40 by 60 image, menuX is 280 and menuY is 120 minus 30, which
     * is 90. Both are fixed when the class loads and do not follow later changes to the screen
     * size.
     */
    public static int menuY = GameScreen.current.height / 2 - menuImage.getHeight() / 2;

    //<editor-fold defaultstate="collapsed" desc="Menu">
    public static void showMenu(int... args) {
        int index = 0;
        // Calling showMenu with no arguments opens page 0, and any arguments after the first are
        // ignored.
        if (args.length > 0) {
            index = args[0];
        }
        NamedVector menu = new NamedVector("vMenu");
        switch (index) {
            case 0:
                menu.addElement(new core.MenuCommand("Dùng Capsule", getInstance(), 1, index));

                menu.addElement(new core.MenuCommand("Dùng Bông Tai", getInstance(), 2, index));

                menu.addElement(new core.MenuCommand("", getInstance(), 3, index));

                menu.addElement(new core.MenuCommand("", getInstance(), 4, index));

                menu.addElement(new core.MenuCommand("", getInstance(), 5, index));

                menu.addElement(new core.MenuCommand("Load Map", getInstance(), 6, index));
                menu.addElement(new core.MenuCommand("", getInstance(), 7, index));
                menu.addElement(new core.MenuCommand("Thêm...", getInstance(), 8, index));

                break;
            case 1:
                menu.addElement(new core.MenuCommand("Test", getInstance(), 1, index));
                menu.addElement(new core.MenuCommand("Thêm...", getInstance(), 8, index));
                break;
            // Any other index still opens the menu, but with no commands in it.
            default:
                break;
        }

        GameScreen.current.menu.open(menu);
    }

    // object carries the menu page index passed to showMenu
    @Override
    public void onMenuSelected(int select, Object object) {
        // Casting to int unboxes the value, so anything other than an Integer here throws.
        switch ((int) object) {
            case 0: {
                switch (select) {
                    case 1:
                        Items.useCapsule();
                        break;
                    case 2:
        Items.useEarring();
                        break;
                    case 3:
                        Service.getInstance().sendAction((byte) 0, -1);
                        break;
                    case 4:
                        Service.getInstance().sendSimple();
                        break;
                    case 5:
                        Service.getInstance().sendOption((byte) 0, (byte) -1);
                        break;
                    case 6:
                        MapLoader.getInstance().loadMap();
                        break;
                    case 7:
                        mod.CommandSender.getInstance().send("");
                        break;
                    case 8:
                        // Opens a new menu for page 1 instead of adding entries to the current
                        // one.
                        showMenu(1);
                        break;
                    default:
                        break;
                }
            }
            break;
            case 1:
                switch (select) {
                    case 1:
                        // All five commands go out one after another, in this order, from a single
                        // selection.
                        mod.CommandSender.getInstance().send("alogin");
                        mod.CommandSender.getInstance().send("");
                        mod.CommandSender.getInstance().send("");
                        mod.CommandSender.getInstance().send("skill3");
                        mod.CommandSender.getInstance().send("vutrac");
                        break;
                    // Action 8 on page 1 lands here and does nothing.
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    //</editor-fold>
}

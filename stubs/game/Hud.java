// Stand-in for the game client's HUD text: draws each string on the Graphics it is given.
package game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Hud {
    public static final Text text = new Text();
    public static final Text items = new Text();
    public static Font font = Font.getDefaultFont();
    public static int color = 0x000000;

    public static class Text {
        public void draw(Graphics g, String s, int x, int y, Font font, int color) {
            g.setFont(font);
            g.setColor(color);
            g.drawString(s, x, y, Graphics.TOP | Graphics.HCENTER);
        }
    }
}

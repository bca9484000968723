/*
 * Provides a lazily created LCDUI form for editing a name, IP and port, plus a static image that
 * draw paints over the game screen. The values live in shared static fields: refreshFields copies
 * them into the text fields and shows the form, and Save copies the field text back, persists each
 * value through Storage and returns to Main.settings.previousScreen. toSettingsString then builds
 * an entry from those same static fields.
 */
package game.ui;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ImageLoader;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

public class ConfigForm
  implements CommandListener
{
  private static ConfigForm instance;
  private final Form form = new Form("Kestrel - Config");
  private final TextField nameField;
  private final TextField ipField;
  private final TextField portField;
  private final Command saveCommand;
  private final Command closeCommand;
  public static boolean showImage = true;
  public static Image configImage = ImageLoader.load("/mainImage/dvpconfig.png");
  /**
   * Static initializers run in order at class load, so Main.settings must already exist; the
   * image's right edge meets the screen's right edge, e.g. a 240 px screen and a 40 px image give
   * 200.
   */
  public static int imageX = (Main.settings.screenWidth - configImage.getWidth());
  /**
   * Centres the image vertically, e.g. a 320 px screen and a 60 px image give 160 - 30 = 130.
   */
  public static int imageY = Main.settings.screenHeight / 2 - configImage.getHeight() / 2;
  
  public static int previewX = 0;
  public static int previewY = 0;
  public static boolean isDirty = false;
  
  // Empty until saved: MicroEmulator's TextField.setString throws on null, which refreshFields passes.
  public static String name = "";
  public static String ip = "";
  public static String port = "";
  
  public static void draw(Graphics g) {
    if (showImage && 
      !Main.settings.screen.hidden)
    {
      // In LCDUI an anchor of 0 is treated as TOP|LEFT, so imageX and imageY give the top-left
      // corner.
      g.drawImage(configImage, imageX, imageY, 0); 
    }
  }
  public static ConfigForm getInstance() {
    // Created on first call, so every caller shares one form whose fields keep their text between
    // uses.
    if (instance == null)
      instance = new ConfigForm(); 
    return instance;
  }
  
  public ConfigForm() {
    this.form.append("_____Đổi IP_____");
    
    this.nameField = new TextField("NAME:", "", 5000, TextField.ANY);
    this.form.append(this.nameField);
    
    this.ipField = new TextField("IP:", "", 5000, TextField.ANY);
    this.form.append(this.ipField);
    
    // Five characters fit any port number up to 65535.
    this.portField = new TextField("PORT:", "", 5, TextField.ANY);
    this.form.append(this.portField);

    this.saveCommand = new Command("Save", Command.OK, 1);
    this.form.addCommand(this.saveCommand);
    
    this.closeCommand = new Command("Close", Command.EXIT, 1);
    this.form.addCommand(this.closeCommand);
    
    this.form.setCommandListener(this);
  }
  
  public void commandAction(Command c, Displayable d) {
    if (c == this.saveCommand) {
      try {
        // Each static value is updated before its save, so if a later save throws, the earlier
        // values are already changed.
        name = this.nameField.getString();
        Storage.saveString("name_sv", name);
        
        ip = this.ipField.getString();
        Storage.saveString("ip_sv", ip);
        
        port = this.portField.getString();
        Storage.saveString("port_sv", port);
        
        Display.getDisplay(Main.app.midlet).setCurrent(Main.settings.previousScreen);
      } catch (Exception e) {
        // On failure the previous screen is still restored before the message is shown.
        Display.getDisplay(Main.app.midlet).setCurrent(Main.settings.previousScreen);
        Main.settings.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!");
      } 
    } else if (c == this.closeCommand) {
      Display.getDisplay(Main.app.midlet).setCurrent(Main.settings.previousScreen);
    } 
  }
  
  public void refreshFields() {
    this.nameField.setString(name);
    this.ipField.setString(ip);
    this.portField.setString(port);
    Display.getDisplay(Main.app.midlet).setCurrent(this.form);
  }
  
  // Builds a "name:ip:port:0," entry, or an empty string when any value is missing.
  public static String toSettingsString() {
    if (name != null && !name.isEmpty() && 
      ip != null && !ip.isEmpty() && 
      port != null && !port.isEmpty())
    {
      return name + ":" + ip + ":" + port + ":0" + ","; } 
    return "";
  }
}

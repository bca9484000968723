/*
 * Tests ConfigForm through the emulated display. A press on the config icon opens the form; the
 * test fills fields 1 to 3 and fires its Save command. It then checks the stored IP record and the
 * settings string. A second test checks that a blank value empties the string.
 */
package game.ui;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import org.junit.Test;
import org.microemu.device.ui.CommandUI;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import static org.junit.Assert.assertEquals;

public class ConfigFormTest {

    @Test
    public void pressOnTheIconOpensTheFormAndSaveStoresTheValues() throws Exception {
        Program.start();
        Program.waitForTheCanvas();
        // The config icon's top left corner, outside the smaller menu icon drawn over it
        Program.display().pointerPressed(ConfigForm.imageX + 1, ConfigForm.imageY + 1);
        Program.waitUntil("the form", () -> Program.display().getCurrent() instanceof Form);

        Form form = (Form) Program.display().getCurrent();
        assertEquals("Kestrel - Config", form.getTitle());
        ((TextField) form.get(1)).setString("srv");
        ((TextField) form.get(2)).setString("127.0.0.1");
        ((TextField) form.get(3)).setString("14445");
        // The Save command is found by its label, not by its position among the form's commands.
        for (Object command : Program.display().getCurrentUI().getCommandsUI()) {
            if ("Save".equals(((CommandUI) command).getCommand().getLabel())) {
                Program.display().commandAction(((CommandUI) command).getCommand(), form);
            }
        }

        Program.waitForTheCanvas();
        // The IP is kept as UTF-8 in record 1 of the store named ip_sv.
        RecordStore store = RecordStore.openRecordStore("ip_sv", false);
        assertEquals("127.0.0.1", new String(store.getRecord(1), "UTF-8"));
        store.closeRecordStore();
        // The string is name:ip:port:0 with a trailing comma.
        assertEquals("srv:127.0.0.1:14445:0,", ConfigForm.toSettingsString());
    }

    @Test
    public void settingsStringIsEmptyWhileAValueIsMissing() {
        ConfigForm.name = "srv";
        ConfigForm.ip = "127.0.0.1";
        // An empty port is enough to make the whole string empty.
        ConfigForm.port = "";
        assertEquals("", ConfigForm.toSettingsString());
    }
}

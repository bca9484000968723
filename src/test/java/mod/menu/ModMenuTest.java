/*
 * Tests ModMenu through the emulated display. Each test starts on the canvas and presses the menu
 * icon's centre. It then waits for a List whose first caption marks the page, selects an entry and
 * checks what gets printed.
 */
package mod.menu;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import org.junit.Before;
import org.junit.Test;

import javax.microedition.lcdui.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ModMenuTest {

    @Before
    public void startOnTheCanvas() throws Exception {
        Program.start();
        Program.waitForTheCanvas();
    }

    /**
     * Both pages are Lists, so the first caption is what tells page 0 from page 1.
     */
    private static List menu(final String firstCaption) {
        Program.waitUntil("the menu", () -> Program.display().getCurrent() instanceof List
                && ((List) Program.display().getCurrent()).getString(0).equals(firstCaption));
        return (List) Program.display().getCurrent();
    }

    private static void choose(List menu, int index) {
        menu.setSelectedIndex(index, true);
        // Fires the list's implicit select command, the same path a tap on an entry takes.
        Program.display().commandAction(List.SELECT_COMMAND, menu);
    }

    private static void pressTheIcon() {
        // The icon's centre lies inside it at any image size.
        Program.display().pointerPressed(ModMenu.menuX + ModMenu.menuImage.getWidth() / 2,
                ModMenu.menuY + ModMenu.menuImage.getHeight() / 2);
    }

    @Test
    public void pressOnTheIconOpensPage0AndAnEntryActs() {
        pressTheIcon();
        List page0 = menu("Dùng Capsule");
        // Page 0 has 8 entries; the last one, Thêm..., opens page 1.
        assertEquals(8, page0.size());
        assertEquals("Load Map", page0.getString(5));
        assertEquals("Thêm...", page0.getString(7));

        choose(page0, 0);
        Program.waitFor("use capsule");
        Program.waitForTheCanvas();
    }

    @Test
    public void moreOpensPage1WhoseTestSendsFiveCommands() {
        pressTheIcon();
        choose(menu("Dùng Capsule"), 7);
        choose(menu("Test"), 0);

        Program.waitFor("command: vutrac");
        String out = Program.output();
        // Other output may come first, so the check starts at the alogin line and runs through
        // vutrac: five commands, two of them empty.
        int alogin = out.indexOf("command: alogin\n");
        assertTrue(out, alogin >= 0);
        assertEquals("command: alogin\ncommand: \ncommand: \ncommand: skill3\ncommand: vutrac\n",
                out.substring(alogin, out.indexOf("command: vutrac\n") + "command: vutrac\n".length()));
    }
}

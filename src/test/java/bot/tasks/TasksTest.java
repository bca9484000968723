/*
 * Tests Sweeper and DelayedMover, which start with the program and act only while timer.enabled is
 * on. @After turns that switch, sweeping and the selection back off.
 */
package bot.tasks;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Client;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import bot.timer;
import game.Slot;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TasksTest {

    private static Slot slot(int id) {
        Slot slot = new Slot();
        slot.item = new Slot.Item();
        slot.item.id = (short) id;
        return slot;
    }

    @After
    public void switchOff() {
        timer.enabled = false;
        Sweeper.getInstance().sweeping = false;
        Client.getInstance().selectedCount = 0;
    }

    @Test
    public void sweeperSendsBothActionsForListedSlotsFromLastToFirst() throws Exception {
        Program.start();
        // The skip list names ids 5 and 9, held at indexes 0 and 2; index 1 holds 7 and index 3 is
        // empty. The sweep sends actions 1 and 2 for index 2, then for index 0, and never for
        // index 1.
        Client.getInstance().slots = new Slot[] {slot(5), slot(7), slot(9), null};
        Sweeper.getInstance().skipList = "5;9";
        Sweeper.getInstance().sweeping = true;
        timer.enabled = true;
        Program.waitFor("item action 2 1 0 -1");
        Sweeper.getInstance().sweeping = false;
        String out = Program.output();
        assertTrue(out, out.contains("item action 1 1 2 -1\nitem action 2 1 2 -1\nitem action 1 1 0 -1\nitem action 2 1 0 -1\n"));
        assertFalse(out, out.contains("1 1 1 -1"));
    }

    @Test
    public void skipListParsingStopsAtTheFirstBadEntry() {
        // x fails to parse, so the 9 after it is dropped and only 5 is returned.
        Sweeper.getInstance().skipList = "5;x;9";
        assertEquals(Arrays.asList((short) 5), Sweeper.getInstance().parseSkipList());
    }

    @Test
    public void moverSendsTwoMovesPastTheOffset() throws Exception {
        Program.start();
        Client client = Client.getInstance();
        client.firstSlot = 2;
        client.slotCount = 10;
        DelayedMover.offset = 3;
        client.selectedCount = 1;
        timer.enabled = true;
        // The expected lines carry first slot 2 and the two targets 7 and 8, in that order.
        Program.waitFor("move 2 7\nmove 2 8\n");
    }
}

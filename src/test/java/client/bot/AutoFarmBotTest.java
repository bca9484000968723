/*
 * Tests AutoFarmBot's states and helpers against hand-built map units, environments and clock
 * values. In some tests the running bot thread picks up the changes; others call helpers such as
 * handleBuying directly. @After clears the pause flag, the player lists and the flags.
 */
package client.bot;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import game.Clock;
import game.Environment;
import game.Flags;
import game.ItemEntry;
import game.MapObject;
import game.Player;
import game.Unit;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AutoFarmBotTest {
    private final AutoFarmBot bot = AutoFarmBot.getInstance();

    private static Unit unit(int id, String name, ItemEntry... items) {
        Unit unit = new Unit();
        unit.alive = true;
        unit.info.id = id;
        unit.info.name = name;
        // No items gives null rather than an empty array, which the helpers must handle.
        unit.items = items.length == 0 ? null : items;
        return unit;
    }

    private static ItemEntry entry(int code, int quantity, String name) {
        ItemEntry entry = new ItemEntry();
        entry.kind.code = code;
        entry.kind.name = name;
        entry.quantity = quantity;
        return entry;
    }

    @After
    public void pauseTheBot() {
        Launcher.bot.paused = false;
        Player.playerInfoEnabled.removeAllElements();
        Player.environments.removeAllElements();
        Flags.enabled.clear();
    }

    @Test
    public void fullInventorySellsAtTheType16SellerAndReturnsPastEmptySlots() throws Exception {
        Program.start();
        // Two units, playerInfoEnabled 1 and status 30 make the bot treat the inventory as full,
        // so it moves from state 0 to 1 and heads for map 25.
        Environment.getMap().units = new Unit[] {unit(1, "A"), unit(2, "B")};
        Environment.getMap().playerInfoEnabled = 1;
        Clock.status = 30;
        Clock.requiredLevel = 1;
        bot.state = 0;
        Launcher.bot.paused = true;
        Program.waitUntil("state 1", () -> bot.state == 1);
        Program.waitFor("navigate to map 25");
        assertTrue(Program.output().contains("chat: Đi bán đồ nào, full hành trang rồi!"));

        // The null gap at index 1 must be skipped: index 2 is sold, then the list is refreshed,
        // then index 0 is sold, each with send 0 and then send 1.
        Environment.getMap().units = new Unit[] {unit(1, "A"), null, unit(2, "B")};
        MapObject seller = new MapObject();
        // The seller is recognised by type 16; both moves go toward it.
        seller.info.type = 16;
        seller.x = 60;
        Player.playerInfoEnabled.addElement(seller);
        // Status 25 lets the bot reach the seller and go on to state 3 after selling.
        Clock.status = 25;
        Program.waitUntil("state 3", () -> bot.state == 3);
        String out = Program.output();
        assertTrue(out, out.contains("move to 16\nmove to 16\n"));
        assertTrue(out, out.contains("send 0 1 2\nsend 1 1 2\nrefresh\nsend 0 1 0\nsend 1 1 0\n"));
        assertTrue(out, out.contains("chat: Bán xong rồi, quay lại map thôi!"));
    }

    @Test
    public void commandEveryMinuteFollowsAutoAttackEnabled() throws Exception {
        Program.start();
        Environment.getMap().units = new Unit[] {null};
        Environment.getMap().playerInfoEnabled = 1;
        Clock.status = 30;
        Flags.enabled.add(4387);
        // A threshold of -1, together with flag 4387, sets up this path; only the command line is
        // checked.
        AutoFarmBot.slotThreshold = -1;
        // With autoAttackEnabled 2, the command carries farAttackEnabled's value 77; lastMapMillis
        // 61 s ago is past the one-minute mark.
        AutoFarmBot.autoAttackEnabled = 2;
        AutoFarmBot.farAttackEnabled = 77;
        bot.state = 0;
        bot.lastMapMillis = System.currentTimeMillis() - 61000;
        bot.pendingCheck = true;
        Launcher.bot.paused = true;
        Program.waitFor("command 77");
        Program.waitUntil("pendingCheck off", () -> !bot.pendingCheck);

        // With autoAttackEnabled 1, the command is -1 instead.
        AutoFarmBot.autoAttackEnabled = 1;
        bot.lastMapMillis = System.currentTimeMillis() - 61000;
        bot.pendingCheck = true;
        Program.waitFor("command -1");
    }

    @Test
    public void buyingRoutesByTheMapCounterUnlessMinutesAreHeld() throws Exception {
        Program.start();
        Environment.getMap().units = new Unit[] {unit(3, "Ao")};
        // Counters 0 to 3 route to maps 0, 7, 14 and 14, and each call ends in state 4.
        int[] maps = {0, 7, 14, 14};
        for (int counter = 0; counter < maps.length; counter++) {
            Environment.getMap().counter = counter;
            bot.state = 0;
            int from = Program.output().length();
            bot.handleBuying();
            assertTrue(Program.output().substring(from).contains("navigate to map " + maps[counter] + "\n"));
            assertEquals(4, bot.state);
        }

        // A unit with id 521 holding 30 of kind 1, with 521 unlocked, makes the bot start the item
        // instead of navigating, so the state stays 0.
        Environment.getMap().units = new Unit[] {unit(521, "TDLT", entry(1, 30, null))};
        TimeUtil.unlocked.add(521);
        bot.state = 0;
        int from = Program.output().length();
        bot.handleBuying();
        assertEquals("start item\n", Program.output().substring(from));
        assertEquals(0, bot.state);
    }

    @Test
    public void heldMinutesComeFromTheFirst521UnitsKind1Entry() {
        // Only the first 521 unit is read: its kind 1 entry gives 42, and the later unit's 7 is
        // ignored; null and other ids are skipped.
        Environment.getMap().units = new Unit[] {null, unit(3, "Ao"),
                unit(521, "TDLT", entry(5, 9, null), entry(1, 42, null)), unit(521, "TDLT", entry(1, 7, null))};
        assertEquals(42, bot.countHeldItems());

        // The first 521 unit has no kind 1 entry, so the result is 0 even though the second one
        // has 7.
        Environment.getMap().units = new Unit[] {unit(521, "TDLT", entry(5, 9, null)), unit(521, "TDLT", entry(1, 7, null))};
        assertEquals(0, bot.countHeldItems());
    }

    @Test
    public void describeAddsStarsAndNamedKinds() {
        // Kind 107 with quantity 5 adds 5 sao and kind 130 adds its name Kich; kind 136 adds
        // nothing and the null entry is skipped. A unit without items gets its bare name.
        Unit unit = unit(3, "Ao", entry(107, 5, null), entry(130, 1, "Kich"), entry(136, 1, "Khac"), null);
        assertEquals("Ao - 5 sao - Kich", bot.describe(unit));
        assertEquals("Ao", bot.describe(unit(3, "Ao")));
    }

    @Test
    public void zoneLocksOnlyWhenMoreThanThresholdWait() {
        AutoFarmBot.slotThreshold = 2;
        bot.pendingCheck = false;
        // Waiting counts 1, 0 and 4: two environments have someone waiting, which is not more than
        // the threshold 2.
        for (int waiting : new int[] {1, 0, 4}) {
            Environment environment = new Environment();
            environment.waiting = waiting;
            Player.environments.addElement(environment);
        }
        bot.lockZoneIfFull();
        assertFalse(bot.pendingCheck);

        // Adding the first environment again makes three with someone waiting, more than 2, so the
        // zone locks.
        Player.environments.addElement(Player.environments.elementAt(0));
        bot.lockZoneIfFull();
        assertTrue(bot.pendingCheck);
    }
}

/*
 * Runs a farming loop that sleeps one second between passes and acts only while the bot is paused.
 * It fights on a farming map, walks to a type-16 map object to sell when no inventory slot is
 * empty, and walks to a type-7, 8 or 9 object to restock when countHeldItems reaches zero. The int
 * field state carries progress between passes, and each pass picks its branch first by
 * Clock.status and then by state. Inventory is read from Environment.getMap().units, where a null
 * entry is an empty slot, and drawHud shows the same data.
 */
package client.bot;

import game.Clock;
import game.Flags;
import game.Player;
import game.MapObject;
import game.Coordinate;
import game.ItemEntry;
import game.Hud;
import game.Network;
import game.Unit;
import javax.microedition.lcdui.Graphics;
import game.Environment;

/**
 * Meant to run on its own thread through run(); other code reaches the shared object through
 * getInstance.
 */
public class AutoFarmBot implements Runnable {
    private static AutoFarmBot instance;

    /**
     * Progress code: 0 farming, 1 walking to the sell object, 2 trade step due, 3 trade finished
     * or map left, 4 walking to the restock object.
     */
    public int state = 0;

    /**
     * True from reaching the sell object until collectItems has run in the same pass.
     */
    public boolean pendingSell;
    /**
     * True from reaching the restock object until the state 2 buying step finishes.
     */
    public boolean attacking;
    /**
     * Time of the last periodic command, or of re-entering farming; compared against a 60000 ms
     * interval.
     */
    public long lastMapMillis;
    /**
     * Arms the once-a-minute command. It is cleared after sending and re-armed on return from a
     * trade or by lockZoneIfFull.
     */
    public boolean pendingCheck;

    /**
     * Mode 1 sends command -1, mode 2 sends farAttackEnabled, and any other value sends nothing.
     */
    public static int autoAttackEnabled;
    public static int farAttackEnabled;
    /**
     * A value of -1 turns off lockZoneIfFull.
     */
    public static int slotThreshold;

    /**
     * Creates the instance lazily on first call and returns the same object afterwards.
     */
    public static AutoFarmBot getInstance() {
        if (instance == null) {
            instance = new AutoFarmBot();
        }
        return instance;
    }

    /**
     * Text rows sit 10 px apart and are anchored at half the view width. The row += 2 leaves one
     * blank line before the unit list.
     */
    public void drawHud(Graphics g) {
        int row = 0;

        // Slot hành trang
        Hud.text.draw(g,
            "Hành trang: " + (getSlotCount() - countEmptySlots()) + "/" + getSlotCount(),
            Game.bot.viewWidth / 2, 0, Hud.font, Hud.color);
        row++;

        // TĐLT
        Hud.text.draw(g,
            "TDLT Còn: " + countHeldItems() + " phút",
            Game.bot.viewWidth / 2, row * 10, Hud.font, Hud.color);
        row += 2;

        for (int i = 0; i < Environment.getMap().units.length; i++) {
            Unit unit = Environment.getMap().units[i];
            if (unit == null || !unit.isAlive()) continue;

            // Only live units with either attack flag get a line, built by describe.
            if (unit.autoAttackEnabled() || unit.farAttackEnabled()) {
                Hud.items.draw(g,
                    describe(unit),
                    Game.bot.viewWidth / 2, row * 10,
                    Hud.font, Hud.color);
                row++;
            }
        }
    }

    /**
     * A null entry in the units array counts as a free inventory slot, so a full inventory returns
     * 0.
     */
    private int countEmptySlots() {
        int count = 0;

        for (int i = 0; i < Environment.getMap().units.length; i++) {
            if (Environment.getMap().units[i] == null) count++;
        }

        return count;
    }

    /**
     * Counts null entries too, so drawHud shows used as total minus empty; for example, 20 slots
     * with 5 null shows 15/20.
     */
    public int getSlotCount() {
        return Environment.getMap().units.length;
    }

    /**
     * Walks slots from last to first and sends two messages per qualifying slot index. Because &&
     * binds tighter than ||, a busy unit qualifies whatever its other flags are.
     */
    public void collectItems() {
        for (int i = Environment.getMap().units.length - 1; i >= 0; i--) {
            Unit unit = Environment.getMap().units[i];
            if (unit == null) continue;
            if (unit.isAlive() && !unit.autoAttackEnabled()
                && !unit.farAttackEnabled() && !unit.isPendingSend() || unit.isBusy()) {
                Network.getInstance().send(
                    (byte) 0, (byte) 1, (short) i);
                Network.getInstance().send(
                    (byte) 1, (byte) 1, (short) i);
                Launcher.bot.refresh();
            }
        }
    }

    /**
     * Returns the first entry in Player.playerInfoEnabled whose info.type is 16, or null if there
     * is none; findType7, findType8 and findType9 below work the same way for their types.
     */
    public MapObject findType16() {
        for (int i = 0; i < Player.playerInfoEnabled.size(); i++) {
            MapObject target = (MapObject) Player.playerInfoEnabled.elementAt(i);
            if (target != null && target.info.type == 16) {
                return target;
            }
        }

        return null;
    }

    public MapObject findType7() {
        for (int i = 0; i < Player.playerInfoEnabled.size(); i++) {
            MapObject target = (MapObject) Player.playerInfoEnabled.elementAt(i);
            if (target != null && target.info.type == 7) {
                return target;
            }
        }

        return null;
    }

    public MapObject findType8() {
        for (int i = 0; i < Player.playerInfoEnabled.size(); i++) {
            MapObject target = (MapObject) Player.playerInfoEnabled.elementAt(i);
            if (target != null && target.info.type == 8) {
                return target;
            }
        }

        return null;
    }

    public MapObject findType9() {
        for (int i = 0; i < Player.playerInfoEnabled.size(); i++) {
            MapObject target = (MapObject) Player.playerInfoEnabled.elementAt(i);
            if (target != null && target.info.type == 9) {
                return target;
            }
        }

        return null;
    }

    @Override
    public void run() {
        // The loop keeps running while running is set, but a pass does work only when paused is
        // true.
        while (Launcher.bot.running) {
            if (Launcher.bot.paused) {
                System.out.println("bando____" + state);
                try {
                    // Statuses 24 to 26 take the selling branch; statuses 0, 7 and 14 take the
                    // restock branch; any other status counts as the farming map.
                    if (Clock.status == 24 || Clock.status == 25 || Clock.status == 26) {
                        // Dang o map ban do
                        // State 1 = tim npc player va ban
                        // State 3 = quay lai map quai
                        if (state == 1) {
                            MapObject target = findType16();
                            if (target != null) {
                                // Farther than 100 units away, the code only sets a walk
                                // destination and checks again next pass. Within range, it
                                // switches to state 2.
                                if (TimeUtil.distance(Environment.getMap().heroX, Environment.getMap().heroY, target.x(), target.y()) > 100) {
                                    Environment.getMap().destination = new Coordinate(target.x(), target.y());
                                    Launcher.bot.refresh();
                                } else {
                                    state = 2;

                                    pendingSell = true;

                                    Network.getInstance().moveTo(target.info.type);
                                    Network.getInstance().moveTo(target.info.type);

                                    Launcher.bot.refresh();
                                    Launcher.bot.refresh();
                                }
                            }
                        }

                        // This check follows the state 1 block, so the sale runs in the same pass
                        // in which the target is reached.
                        if (state == 2) {
                            collectItems();

                            pendingSell = false;
                            state = 3;
                            Player.chat.showMessage("Bán xong rồi, quay lại map thôi!", 0);
                            Launcher.bot.mapReady = true;
                        }
                    } else if (Clock.status == 0 || Clock.status == 7 || Clock.status == 14) {
                        // Dang o ban tdlt
                        if (state == 4) {
                            MapObject target = null;

                            // Map counter 0, 1 and any other value select the type 7, 8 and 9
                            // objects, matching the destinations handleBuying picks.
                            int index = Environment.getMap().counter;
                            if (index == 0) {
                                target = findType7();
                            } else if (index == 1) {
                                target = findType8();
                            } else {
                                target = findType9();
                            }

                            if (target != null) {
                                if (TimeUtil.distance(Environment.getMap().heroX, Environment.getMap().heroY, target.x(), target.y()) > 100) {
                                    Environment.getMap().destination = new Coordinate(target.x(), target.y());
                                    Launcher.bot.refresh();
                                } else {
                                    state = 2;
                                    attacking = true;

                                    Network.getInstance().moveTo(target.info.type);
                                    Launcher.bot.refresh();

                                    Network.getInstance().send((short) target.info.type, (byte) 0);

                                    Launcher.bot.refresh();
                                    Launcher.bot.refresh();
                                    Launcher.bot.refresh();
                                }
                            }
                        }

                        // When flag 4387 is off, four sends one second apart block this pass for
                        // about four seconds before state 3 is set.
                        if (state == 2) {
                            Game.bot.updateMap().keyPressed(-22);
                            if (!Flags.isEnabled(4387)) {
                                Game.bot.updateMap().keyPressed(-22);
                                for (int i = 0; i < 4; i++) {
                                    Network.getInstance().send((byte) 1, 1524, -1);
                                    Launcher.bot.sleep(1000L);
                                }
                            }
                            attacking = false;
                            state = 3;
                            Player.chat.showMessage("Mua xong rồi, quay lại map thôi!", 0);
                            Launcher.bot.mapReady = true;
                        }
                    } else {
                        // With playerInfoEnabled at zero or below, farming stops; state 3 makes
                        // the next farming pass announce the return and restore the flags.
                        if (Environment.getMap().playerInfoEnabled <= 0) {
                            state = 3;
                            Launcher.bot.mapReady = true;
                            Player.busy = false;
                            Player.waiting = false;
                            Launcher.bot.getState().navigating = false;
                        } else if (!Launcher.bot.mapSwitching && !Navigator.getInstance().arrived) {
                            // Phang quai
                            Launcher.bot.mapReady = true;
                            // A full inventory clears the farming flags and starts the walk to
                            // sell; state 1 is then served once Clock.status reaches the selling
                            // branch.
                            if (countEmptySlots() <= 0) {
                                Player.chat.showMessage("Đi bán đồ nào, full hành trang rồi!", 0);

                                Player.busy = false;
                                Player.waiting = false;
                                Launcher.bot.mapReady = false;
                                Launcher.bot.getState().navigating = false;

                                Navigator.getInstance().moveTo(Clock.requiredLevel + 24);
                                state = 1; // Ban do
                            } else if (state == 3) {
                                // Vua o ban do ra, bao cho user biet
                                Player.chat.showMessage("Tiếp tục phang quái!", 0);

                                // Restores the busy, waiting and navigating flags that the trip
                                // cleared, then drops to state 0.
                                Launcher.bot.refresh();
                                Launcher.bot.refresh();
                                Player.busy = true;
                                Player.waiting = true;
                                Launcher.bot.getState().navigating = true;

                                state = 0;
                                // Resetting the timer here means the first periodic command waits
                                // a full minute after returning.
                                lastMapMillis = Launcher.bot.nowMillis();
                                pendingCheck = true;
                            } else if (state == 0) {
                                // Moi phut gui lenh mot lan
                                if (TimeUtil.hasElapsed(lastMapMillis, 60000L) && pendingCheck) {
                                    lastMapMillis = Launcher.bot.nowMillis();

                                    if (autoAttackEnabled == 1) {
                                        Network.getInstance().sendCommand(-1);
                                    } else if (autoAttackEnabled == 2) {
                                        Network.getInstance().sendCommand(farAttackEnabled);
                                    }

                                    pendingCheck = false;
                                }

                                // Kiem tra mua tdlt
                                handleBuying();

                                // handleBuying runs first and may already have switched state to
                                // 4.
                                if (slotThreshold != -1) {
                                    lockZoneIfFull();
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            // The sleep also runs while not paused, so the loop polls once a second either way.
            Launcher.bot.sleep(1000L);
        }
    }

    /**
     * Works only while no command is armed. For example, with slotThreshold 2 and three
     * environments whose waiting is above zero, the count of 3 exceeds 2 and re-arms the command.
     */
    public void lockZoneIfFull() {
        if (!pendingCheck) {
            int busyCount = 0;
            for (int i = Player.environments.size() - 1; i >= 0; i--) {
                Environment environment = (Environment) Player.environments.get(i);
                if (environment.waiting > 0) busyCount++;
            }
            if (busyCount > slotThreshold) {
                pendingCheck = true;
            }
        }
    }

    /**
     * Both branches need flag 4387 off. A positive held count with id 521 unlocked only calls
     * markStart; a count of zero or less starts the walk to restock and sets state 4.
     */
    public void handleBuying() {
        if (!Flags.isEnabled(4387) && TimeUtil.isUnlocked(521) &&
            countHeldItems() > 0) {
            TimeUtil.markStart();
        } else if (!Flags.isEnabled(4387) && countHeldItems() <= 0) {
            Player.chat.showMessage("Đi mua tdlt thôi!", 0);

            Player.busy = false;
            Player.waiting = false;
            Launcher.bot.mapReady = false;
            Launcher.bot.getState().navigating = false;

            // The destinations 0, 7 and 14 are the same values that run tests in Clock.status for
            // the restock branch.
            int index = Environment.getMap().counter;
            if (index == 0) {
                Navigator.getInstance().moveTo(0);
            } else if (index == 1) {
                Navigator.getInstance().moveTo(7);
            } else {
                Navigator.getInstance().moveTo(14);
            }
            state = 4;
        }
    }

    /**
     * Returns the quantity of the first item with kind code 1 in the first unit whose info.id is
     * 521, or 0 if there is none.
     */
    public int countHeldItems() {
        Unit[] units = Environment.getMap().units;
        for (Unit unit : units) {
            if (unit != null && unit.info.id == 521) {
                if (unit.items != null) {
                    for (int j = 0; j < unit.items.length; j++) {
                        ItemEntry entry = unit.items[j];
                        if (entry != null && entry.kind.code == 1) { // tdlt
                            return entry.quantity;
                        }
                    }
                }

                // Only the first unit with id 521 is examined, even when it holds no matching
                // item.
                break;
            }
        }

        return 0;
    }

    /**
     * Appends one part per recognised item. For example, a name followed by an item of code 107
     * with quantity 5 and an item of code 130 gives the name, then " - 5 sao", then " - " and that
     * item's kind name.
     */
    public String describe(Unit unit) {
        StringBuilder builder = new StringBuilder(unit.info.name);

        if (unit.items == null) return builder.toString();

        for (int j = 0; j < unit.items.length; j++) {
            ItemEntry entry = unit.items[j];
            if (entry == null) continue;

            // Codes 127 to 135 show the kind's name; every other code, apart from 107, adds
            // nothing.
            switch (entry.kind.code) {
                case 107:
                    builder.append(" - ").append(entry.quantity).append(" sao");
                    break;
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 132:
                case 133:
                case 134:
                case 135:
                    builder.append(" - ").append(entry.kind.name);
                    break;
                default:
                    break;
            }
        }

        return builder.toString();
    }
}

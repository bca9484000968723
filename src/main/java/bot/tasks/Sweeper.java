/*
 * Runs an endless loop on its own thread. Once per second, when sweeping is on, it walks the
 * client's slots from last to first. Each slot whose item id appears in the skip list gets an
 * action of kind 1, then one of kind 2, a second apart. One shared instance comes from
 * getInstance. The loop rereads the public flags and the list on every pass, so changes take
 * effect on the next sweep.
 */
package bot.tasks;

import bot.timer;
import game.ActionSender;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Client;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.Slot;

import java.util.ArrayList;
import java.util.List;

public class Sweeper implements Runnable {
    private static Sweeper instance;
    public boolean sweeping;
    public boolean active;
    // semicolon-separated item ids
    public String skipList = "";

    public static Sweeper getInstance() {
        if (instance == null) {
            instance = new Sweeper();
        }
        return instance;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // when active, only sweep once no slot is empty
                if (timer.enabled && sweeping && !GameState.isBlocked() && Client.getInstance().state != 0xE
                        && (!active || countNulls() == 0)) {
                    for (int i = Client.getInstance().slots.length - 1; i >= 0; i--) {
                        Slot slot = Client.getInstance().slots[i];
                        if (slot != null && slot.item != null) {
                            if (!parseSkipList().isEmpty() && parseSkipList().contains(slot.item.id)) {
                                ActionSender.getInstance().sendAction((byte) 1, (byte) 1, (byte) i, (short) -1);
                                timer.sleep(1000L);
                                ActionSender.getInstance().sendAction((byte) 2, (byte) 1, (byte) i, (short) -1);
                                timer.sleep(1000L);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }
            // This sleep also runs after an exception, so a failing pass waits a second before
            // retrying.
            timer.sleep(1000L);
        }
    }

    /**
     * Parsing stops at the first entry that is not a valid short and keeps the ids read before it,
     * so "5;x;7" gives only 5.
     */
    public List parseSkipList() {
        List list = new ArrayList();
        try {
            String[] str = skipList.split(";");
            for (String s : str) {
                list.add(Short.parseShort(s));
            }
        } catch (Exception ignored) {

        }

        return list;
    }

    /**
     * A slot that holds a Slot object with no item does not count as null here.
     */
    private int countNulls() {
        int count = 0;
        for (int i = 0; i < Client.getInstance().slots.length; i++) {
            Slot slot = Client.getInstance().slots[i];
            if (slot == null) count++;
        }

        return count;
    }
}

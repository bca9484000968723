/*
 * Runs a polling loop on its own thread. Every 250 ms it checks the shared timer flag and the
 * client's state. When something is selected and the client is idle, it sends two move requests
 * from the first slot to adjacent targets, 50 ms apart.
 */
package bot.tasks;

import bot.timer;
import game.ActionSender;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Client;

public class DelayedMover implements Runnable {

    /**
     * Clearing this stops the loop once its current pass finishes; run only returns then.
     */
    public static boolean running = false;
    public static int offset = 0;

    @Override
    public void run() {
        while (running) {
            try {

                timer.sleep(250L);
                if (!timer.enabled) {
                    timer.sleep(2000L);
                    continue;
                }
                if (Client.getInstance().selectedCount == 0 || Client.getInstance().busy || Client.getInstance().loading || Client.getInstance().isMoving()) {
                    continue;
                }
                // two consecutive actions on adjacent targets, shortly apart
                ActionSender.getInstance().sendMove(Client.getInstance().firstSlot, (Client.getInstance().slotCount - offset));
                timer.sleep(50L);
                // With slotCount 20 and offset 2, the first move targets 18 and this one targets
                // 19.
                ActionSender.getInstance().sendMove(Client.getInstance().firstSlot, (Client.getInstance().slotCount - offset) + 1);

            } catch (Exception ignored) {
            }

        }
    }


}

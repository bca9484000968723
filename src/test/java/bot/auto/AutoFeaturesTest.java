/*
 * Drives AutoFeatures through the running program. Each test switches one feature on and waits for
 * the line it prints. @After switches all three off so later tests don't trigger them.
 */
package bot.auto;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import game.ClanMessage;
import game.GameChar;
import game.GameScreen;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AutoFeaturesTest {

    /**
     * maxReceive is fixed at 5, so a request that has received 5 is full.
     */
    private static ClanMessage request(int id, int playerId, String playerName, int received) {
        ClanMessage request = new ClanMessage();
        request.id = id;
        request.playerId = playerId;
        request.playerName = playerName;
        request.received = received;
        request.maxReceive = 5;
        return request;
    }

    @After
    public void switchOff() {
        AutoFeatures.autoDonateEnabled = false;
        AutoFeatures.periodicActionEnabled = false;
        AutoFeatures.autoHarvestEnabled = false;
    }

    @Test
    public void donatesOnlyToOpenRequestsOfListedOtherPlayers() throws Exception {
        Program.start();
        GameChar.getSelf().charId = 9;
        // Donating is off here, so the canvas thread is not walking the requests.
        ClanMessage.messages.removeAllElements();
        // Only request 1 qualifies: request 2 is from the player's own id 9, request 3 is already
        // full at 5 of 5, Chi is not on the list, and anh differs in case from Anh.
        ClanMessage.messages.addElement(request(1, 2, "Anh", 2));
        ClanMessage.messages.addElement(request(2, 9, "Anh", 0));
        ClanMessage.messages.addElement(request(3, 3, "Binh", 5));
        ClanMessage.messages.addElement(request(4, 4, "Chi", 0));
        ClanMessage.messages.addElement(request(5, 5, "anh", 0));
        BotUtil.beanCount = 10;
        // Entries are separated by semicolons.
        AutoFeatures.donateWhitelist = "Anh;Binh";
        AutoFeatures.autoDonateEnabled = true;
        // Request 1 had 2, so the message shows it after one more as 3 of 5.
        Program.waitFor("donate bean 1\ninfo: Cho đậu Anh [3/5]\n");
        AutoFeatures.autoDonateEnabled = false;
        String out = Program.output();
        for (int skipped = 2; skipped <= 5; skipped++) {
            assertFalse(out, out.contains("donate bean " + skipped));
        }
    }

    @Test
    public void periodicActionIsSentOnce310sHavePassed() throws Exception {
        Program.start();
        // 311 s ago is past the 310 s period, so the action fires and the time is reset to near
        // now.
        AutoFeatures.lastPeriodicActionTime = System.currentTimeMillis() - 311_000;
        AutoFeatures.periodicActionEnabled = true;
        Program.waitFor("action 1 null -1");
        assertTrue(System.currentTimeMillis() - AutoFeatures.lastPeriodicActionTime < 310_000);
    }

    @Test
    public void harvestOpensMenu4WhenBeansRunLow() throws Exception {
        Program.start();
        // 3 available beans against a stock level of 10 counts as low, and a harvest time of 0
        // lets the harvest run at once.
        GameScreen.getInstance().beanTree = new GameScreen.BeanTree();
        GameScreen.getInstance().beanTree.availableBeans = 3;
        BotUtil.stockLevel = 10;
        AutoFeatures.lastHarvestTime = 0;
        AutoFeatures.autoHarvestEnabled = true;
        Program.waitFor("open menu 4\naction 4 0 0\n");
    }
}

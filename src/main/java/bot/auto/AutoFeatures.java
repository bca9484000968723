/*
 * Runs three timed automations from update(), each gated by its own static enabled flag and
 * last-run timestamp. A periodic action is sent every 310 seconds, beans are donated to allowed
 * clan members' requests, and the bean tree is harvested when stock or beans run low.
 */
package bot.auto;

import game.GameScreen;
import game.GameService;

public class AutoFeatures {

    public static long lastPeriodicActionTime = 0L;
    public static boolean periodicActionEnabled = false;
    public static boolean autoDonateEnabled = false;
    public static boolean autoHarvestEnabled = false;

    public static long lastDonateTime = 0L;
    public static long lastHarvestTime = 0L;

    // An empty or missing list allows every player name
    private static boolean isAllowed(String playerName) {
        if (donateWhitelist == null || donateWhitelist.isEmpty()) return true;
        // Names are split on semicolons and compared exactly, case included, so "A;B" allows A and
        // B but not a.
        String[] allowedNames = donateWhitelist.split(";");
        for (String allowedName : allowedNames) if (allowedName.equals(playerName)) return true;
        return false;
    }
    public static String donateWhitelist = null;

    /**
     * Each runner checks its own timer, so this can be called on every tick without repeating
     * actions early.
     */
    public static void update() {
        runPeriodicAction();
        runAutoDonate();
        runAutoHarvest();
    }

    private static void runPeriodicAction() {
        if (periodicActionEnabled) if (BotUtil.hasElapsed(lastPeriodicActionTime, 310_000)) { GameService.getInstance().sendAction(1, null, -1); lastPeriodicActionTime = System.currentTimeMillis(); }
    }

    private static void runAutoDonate() {
        // The bean count is checked once here, not before each donation in the loop.
        if (autoDonateEnabled && BotUtil.hasElapsed(lastDonateTime, 100L) && BotUtil.getBeanCount() > 0) {
            for (game.ClanMessage e : (Iterable<game.ClanMessage>) game.ClanMessage.messages) {
                if (e == null) continue;
                if (!isAllowed(e.playerName)) continue;
                // Requests that already reached maxReceive are skipped; the shown count is after
                // this donation, so 2 of 5 prints [3/5].
                if (e.received < e.maxReceive) {
                    // Skip requests sent by the own character
                    if (e.playerId != game.GameChar.getSelf().charId) {
                        GameService.getInstance().donateBean(e.id);
                        GameScreen.info.addMessage("Cho \u0111\u1eadu " + e.playerName + " [" + (e.received + 1) + "/" + e.maxReceive + "]", 0);
                        bot.timer.sleep(50L);
                    }
                }
            }

            // Set even when nothing was donated, which delays the next scan by 100 ms.
            lastDonateTime = System.currentTimeMillis();
        }
    }

    private static void runAutoHarvest() {
        // Harvesting happens at most every 10 seconds, and only while stock is under 30 or beans
        // are under 20.
        if (autoHarvestEnabled) if (BotUtil.hasElapsed(lastHarvestTime, 10_000L) && (BotUtil.getStockLevel() < 30 || BotUtil.getBeanCount() < 20)) {
            if (GameScreen.getInstance().beanTree != null && GameScreen.getInstance().beanTree.availableBeans > 0) {
                GameService.getInstance().openMenu(4);
                bot.timer.sleep(500L);
                GameService.getInstance().sendAction(4, 0, 0);
                bot.timer.sleep(500L);
            }
            // Set even when the tree is missing or empty, so the next try waits another 10
            // seconds.
            lastHarvestTime = System.currentTimeMillis();
        }
    }
}

// Stand-in for the game client's bot helpers: real time checks, and bean counts set by a run.
package bot.auto;

public class BotUtil {
    public static int beanCount;
    public static int stockLevel;

    public static boolean hasElapsed(long since, long millis) {
        return System.currentTimeMillis() - since >= millis;
    }

    public static int getBeanCount() {
        return beanCount;
    }

    public static int getStockLevel() {
        return stockLevel;
    }
}

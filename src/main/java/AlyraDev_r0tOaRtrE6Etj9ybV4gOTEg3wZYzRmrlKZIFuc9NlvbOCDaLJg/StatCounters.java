/*
 * Five public int counters that start at zero; nothing here increments, resets or bounds them.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class StatCounters {
    public int hitCount;  // 命中数量
    public int missCount;  // 未命中数量
    public int loadCount;  // 加载数量
    public int evictionCount;  // 驱逐数量
    public int errorCount;  // 错误数量
}

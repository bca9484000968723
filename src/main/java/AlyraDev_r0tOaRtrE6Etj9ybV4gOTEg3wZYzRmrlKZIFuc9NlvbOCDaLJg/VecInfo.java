package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

/**
 * VEC 信息
 */
public final class VecInfo {

    public int index;           // 索引
    public int position;        // 位置
    public int limit;           // 限制
    public int size;            // 大小
    public int cursor;          // 游标
    public int step = 1;        // 步长
    public int span;            // 跨度（至少为 1）
    public int rowOffset;       // 行偏移
    public int colOffset;       // 列偏移
    public short kind;          // 类型
    public short mode;          // 模式

    public long anchor;         // 锚点位置
    public String label;        // 标签
    public String description;  // 描述

    /**
     * 构造函数
     * @param index 索引
     * @param kind 类型
     * @param label 标签
     * @param description 描述
     * @param size 大小
     * @param mode 模式
     */
    public VecInfo(int index, short kind, String label, String description, int size, short mode) {
        new DebugMarker("vecInfo chientruong");
        this.index = index;
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.mode = mode;
        // Anchor copies the global position at construction; later changes to Globals.state do not
        // move it.
        this.anchor = Globals.state.position;
        this.span = size;
        // The size argument sets span, not size, clamped to at least 1: size 0 or -5 gives span 1.
        if (this.span <= 0) {
            this.span = 1;
        }
        this.cursor = 0;
        this.position = 0;
        // Size and limit start at fixed values 4 and 6, whatever arguments are passed.
        this.size = 4;
        this.limit = 6;
    }

    /**
     * 设置偏移信息
     * @param index 索引
     * @param rowOffset 行偏移
     * @param colOffset 列偏移
     */
    public void setOffsets(int index, int rowOffset, int colOffset) {
        // Also overwrites the index set by the constructor.
        this.index = index;
        this.rowOffset = rowOffset;
        this.colOffset = colOffset;
    }
}

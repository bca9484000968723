/*
 * Plain mutable selection state; anchorIndex starts at -1 and dirty at false.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class SelectionState {
    public boolean selected;  // 是否选中
    public int anchorIndex = -1;  // 锚点索引
    public boolean dirty = false;  // 是否已修改
}

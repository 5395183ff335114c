/*
 * Wraps a block array with mutable selection state. Both indices start at -1, outside every valid
 * array position.
 */
package unnamed;

public final class ItemGroup {
    public final Block[] items;
    public int selectedIndex = -1;
    public int lastIndex = -1;
    public boolean expanded = false;

    public ItemGroup(Block... blockArr) {
        this.items = blockArr;
    }
}

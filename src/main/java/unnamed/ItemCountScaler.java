/*
 * Reads ItemSpacing fresh on each call. scaleSize truncates the stored size to an int first, so a
 * size of 2.7 scaled by 3 gives 6.
 */
package unnamed;

public final class ItemCountScaler implements ItemMeasure {
    public ItemsHolder itemsProvider;

    @Override
    public final int getCount() {
        return ((ItemSpacing) this.itemsProvider.get()).count;
    }

    @Override
    public final int scaleSize(int size) {
        return ((int) ((ItemSpacing) this.itemsProvider.get()).size) * size;
    }
}

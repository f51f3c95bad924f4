/*
 * Adapter base that casts holders to ItemHolder and routes binding to bindItemAt and recycling to
 * bindItem. Both are empty by default.
 */
package unnamed;

public abstract class ItemHolderBinder extends BaseHolderBinder {
    @Override
    public void onBindViewHolder(BaseHolder holder, int i) {
        bindItemAt(i, (ItemHolder) holder);
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        bindItem((ItemHolder) holder);
    }

    public void bindItem(ItemHolder item) {
    }

    public void bindItemAt(int i, ItemHolder item) {
    }
}

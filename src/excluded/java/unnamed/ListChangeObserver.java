/*
 * Mirrors list edits into a VisibleItemsAdapter whose items and visibility lists are kept
 * index-aligned. onRangeMoved removes entries and reports each one that was visible as hidden.
 * onRangeRemoved copies a window of the source list into place, computes each item's visibility
 * from its config and reports the visible ones as shown. onRangeInserted moves one entry by
 * calling those two in turn. Every edit marks the adapter's index as invalid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListChangeObserver implements ListUpdateListener {
    public Object source;
    public Object target;

    public ListChangeObserver(VisibleItemsAdapter target, ArrayList source) {
        this.target = target;
        this.source = source;
    }

    public ListChangeObserver() {
    }

    @Override
    public void onRangeChanged(int count, int from, Object units) {
    }

    @Override
    public void onRangeInserted(int count, int from) {
        onRangeMoved(count, 1);
        onRangeRemoved(from, 1);
    }

    @Override
    public void onRangeMoved(int pos, int placement) {
        // Each pass removes at the same pos because later entries shift down: with placement 3 and
        // pos 2, the entries first at 2, 3 and 4 go.
        for (int i = 0; i < placement; i++) {
            VisibleItemsAdapter stats = (VisibleItemsAdapter) this.target;
            stats.items.remove(pos);
            boolean wasVisible = (Boolean) stats.visibility.remove(pos);
            stats.indexValid = false;
            if (wasVisible) {
                stats.onItemHidden(stats.adapterPosition(pos));
            }
        }
    }

    @Override
    public void onRangeRemoved(int position, int count) {
        ArrayList items = (ArrayList) this.source;
        int start;
        // Clamps the window so the sublist stays inside the source: with source size 5, position 4
        // and count 2, start becomes 3, so entries 3 and 4 are copied but still inserted at index
        // 4.
        if (position + count > items.size()) {
            start = items.size() - count;
        } else {
            start = position;
        }
        VisibleItemsAdapter stats = (VisibleItemsAdapter) this.target;
        List updates = items.subList(start, count + start);
        stats.items.addAll(position, updates);
        ArrayList visibility = stats.visibility;
        ArrayList shown = new ArrayList<>(Stats.sizeOrDefault(updates, 10));
        for (Object element : updates) {
            VisibilityItem item = (VisibilityItem) element;
            boolean visible = (ItemVisibility) item.source.getConfig().getVisibility().valueFor(item.state)
                    == ItemVisibility.VISIBLE;
            shown.add(Boolean.valueOf(visible));
        }
        visibility.addAll(position, shown);
        stats.indexValid = false;
        int index = 0;
        // Shown callbacks fire only after both lists are updated, so adapterPosition sees the new
        // layout; visibility is recomputed here rather than read from shown.
        for (Object element : updates) {
            int next = index + 1;
            // throwIndexOverflow guards against the int counter wrapping negative on a huge
            // sequence.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            VisibilityItem item = (VisibilityItem) element;
            if ((ItemVisibility) item.source.getConfig().getVisibility().valueFor(item.state)
                    == ItemVisibility.VISIBLE) {
                stats.onItemShown(stats.adapterPosition(index + position));
            }
            index = next;
        }
    }
}

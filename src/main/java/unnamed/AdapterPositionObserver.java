/*
 * Adapter data observer that waits for any change in the adapter's data and then scrolls the
 * recycler view to the item with the stored key.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterPositionObserver extends AdapterObserverBase {

    /**
     * All four fields must be set before the observer is registered.
     */
    public ActionDispatcher13 listener;

    public KeyedAdapter adapter;
    public String key;
    public RecyclerView recyclerView;

    @Override
    public final void onChanged() {
        refresh();
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        refresh();
    }

    @Override
    public final void onRangeChanged(int i, int i2, Object obj) {
        refresh();
    }

    @Override
    public final void onRangeInserted(int i, int i2) {
        refresh();
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
        refresh();
    }

    @Override
    public final void onRangeMoved(int i, int i2) {
        refresh();
    }

    // Detaches itself and scrolls to the keyed item once the adapter reports a change.
    public final void refresh() {
        // Unregistering first makes this run only once, because later changes no longer reach the
        // observer, even when the key is missing.
        this.adapter.unregisterAdapterDataObserver(this);
        int i = this.adapter.positionOf(key);
        // positionOf returns -1 when the key is absent, and then no scroll happens.
        if (i != -1) {
            ScrollHelper.scrollToPosition(this.recyclerView, i, this.listener);
        }
    }
}

/*
 * RecyclerView calls the final onItemRange overrides, and each hands its arguments to the matching
 * onRange hook. A hook does nothing until a subclass overrides it, and subclasses can only
 * override the hooks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter observer that hears each item-range change of RecyclerView under a shorter name; a
 * move reports where it went from and to.
 */
public abstract class AdapterObserverBase extends RecyclerView.AdapterDataObserver {
    public void onRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Unless overridden, a change with a payload is handled as a plain range change.
     */
    public void onRangeChanged(int positionStart, int itemCount, Object payload) {
        onRangeChanged(positionStart, itemCount);
    }

    public void onRangeInserted(int positionStart, int itemCount) {
    }

    public void onRangeRemoved(int positionStart, int itemCount) {
    }

    public void onRangeMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onRangeRemoved(positionStart, itemCount);
    }

    /**
     * The moved item count is dropped: moving 3 items from 0 to 5 reaches onRangeMoved(0, 5).
     */
    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onRangeMoved(fromPosition, toPosition);
    }
}

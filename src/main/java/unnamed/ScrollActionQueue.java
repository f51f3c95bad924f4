package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Actions that wait for a list to stop scrolling: ScrollStateListener runs them, and clears them,
 * once the list's scroll state changes and the list is no longer busy.
 */
public final class ScrollActionQueue {
    public final ItemList6 pendingActions = new ItemList6();
    public RecyclerView target;

    /** Whether the list is still scrolling, so that the actions keep waiting. */
    public boolean isBusy() {
        return target.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }
}

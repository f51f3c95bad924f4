package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Smooth scrolls of a RecyclerView. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    /** Smooth-scrolls to the position; onStop runs when the scroll stops. Without a layout manager nothing scrolls. */
    public static void scrollToPosition(RecyclerView recyclerView, int position, ActionDispatcher13 onStop) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        ConfigurableSmoothScroller scroller = new ConfigurableSmoothScroller(onStop, recyclerView.getContext(), (byte) 1);
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }
}

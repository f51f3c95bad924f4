/*
 * Keeps the RecyclerView it is attached to, so that createScroller can build snap scrolls with
 * that view's context. No scroller is made before attachment, or for a layout manager that gives
 * no scroll vector.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps to the item nearest the centre; its snap scrolls are ConfigurableSmoothScroller's mode 2. */
public final class ItemSnapHelper extends LinearSnapHelper {
    /**
     * Set by attachToRecyclerView; null until then.
     */
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || this.recyclerView == null) {
            return null;
        }
        // The byte 2 picks the scroller's snapping mode.
        return new ConfigurableSmoothScroller(this, this.recyclerView.getContext(), (byte) 2);
    }
}

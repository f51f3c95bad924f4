/*
 * The helper keeps the RecyclerView it is attached to, so createScroller can give that view's
 * context to the scroller it builds.
 */
package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps one page at a time; its snap scrolls are ConfigurableSmoothScroller's mode 0. */
public final class PageSnapHelper extends PagerSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // A layout manager that can't give a scroll direction gets no scroller.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // This reads recyclerView, so it works only after attachToRecyclerView has set it.
        return new ConfigurableSmoothScroller(this, this.recyclerView.getContext(), (byte) 0);
    }
}

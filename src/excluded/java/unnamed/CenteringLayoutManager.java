/*
 * Tracks how far the target item's horizontal center sits from the center of the padded content
 * area after scrollToPosition or scrollToPositionWithOffset. It hands each non-zero offset to a
 * posted CenterScrollTask. Those two calls record the target and reset the attempt count. Each
 * completed layout pass then re-measures, stopping once the offset reaches zero or attempts
 * exceeds five. Smooth scrolls clear the target and delegate to a CenterSmoothScroller instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteringLayoutManager extends LinearLayoutManager {

    /**
     * Captured on attach and used only to post the correction task; when it is null, a non-zero
     * offset still counts as an attempt but nothing is posted.
     */
    public RecyclerView recyclerView;

    /**
     * -1 means no centering is pending; any other value is the adapter position that
     * onLayoutCompleted measures after each pass.
     */
    public int targetPosition;

    /**
     * Counts layout passes that found a non-zero offset; reset whenever a new target is set or
     * centering ends.
     */
    public int attempts;

    public CenteringLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        this.recyclerView = view;
    }

    @Override
    public final void onLayoutCompleted(RecyclerState state) {
        super.onLayoutCompleted(state);
        if (this.targetPosition != -1) {
            final RecyclerView recyclerView = this.recyclerView;
            // give up centering after a few layout passes
            if (this.attempts > 5) {
                this.targetPosition = -1;
                this.attempts = 0;
                return;
            }
            View scrolledView = findViewByPosition(targetPosition);
            if (scrolledView != null) {
                new Rect();
                // Example: an item with left 300 and width 200 has center 400; a width of 1000
                // with 20 padding on each side gives content center 20 + 480 = 500, so offset is
                // -100.
                final int offset = (scrolledView.getLeft() + (scrolledView.getWidth() / 2)) - (getPaddingLeft() + ((((getWidth() - getPaddingLeft()) - getPaddingRight())) / 2));
                if (offset == 0) {
                    targetPosition = -1;
                    attempts = 0;
                    return;
                } else {
                    attempts++;
                    if (recyclerView != null) {
                        CenterScrollTask forUpdate = new CenterScrollTask((byte) 7);
                        forUpdate.recyclerView = recyclerView;
                        forUpdate.layoutManager = this;
                        forUpdate.offset = offset;
                        Logger8.mark();
                        ViewPosting.post(recyclerView, forUpdate);
                    }
                }
            }
        }
    }

    @Override
    public final void scrollToPositionWithOffset(int position, int offset) {
        attempts = 0;
        targetPosition = position;
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public final void scrollToPosition(int position) {
        attempts = 0;
        targetPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int position) {
        // Clearing the target stops onLayoutCompleted from posting corrections while the smooth
        // scroller moves the list.
        targetPosition = -1;
        attempts = 0;
        SmoothScrollerBase scroller = new CenterSmoothScroller(recyclerView.getContext(), (byte) 4);
        scroller.targetPosition = position;
        startSmoothScroll(scroller);
    }
}

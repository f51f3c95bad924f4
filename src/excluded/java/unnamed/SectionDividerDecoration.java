/*
 * Draws a horizontal divider bar above each visible header item that directly follows an entry
 * item in the adapter's list. Sizes and colour are read once in the constructor. onDrawOver then
 * maps each child back to its adapter position so it can inspect both that item and the one before
 * it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration
        extends ItemDecorationBase {

    public final SectionListAdapter adapter;
    public final int horizontalInset;
    public final int dividerHeight;
    public final int verticalOffset;
    public final Paint paint;

    public SectionDividerDecoration(Resources resources,
                                    PlayableMapper pxm,
                                    SectionListAdapter adapter) {
        this.adapter = adapter;
        // All three sizes are converted to pixels once and stay fixed for the life of the
        // decoration.
        this.horizontalInset = resources.getDimensionPixelSize(2131166980);
        this.dividerHeight = resources.getDimensionPixelSize(2131166983);
        this.verticalOffset = resources.getDimensionPixelSize(2131166970);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(
                (ContextThemeWrapper) pxm.context,
                2131101539));
        this.paint = paint;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        SectionListAdapter adapter = this.adapter;
        int headerCount = adapter.headerCount;
        int count = recyclerView.getChildCount();

        for (int i = 0; i < count; i++) {
            View childView = recyclerView.getChildAt(i);
            // The position is -1 (NO_POSITION) for a child that is being removed, and the range
            // checks below then leave both items null, so nothing is drawn for it.
            int pos = recyclerView.getChildAdapterPosition(childView);

            AdapterItem currentItem = null;
            AdapterItem prevItem =  null;

            // Only positions from headerCount up to the item count are looked up; for example,
            // with headerCount 1, position 0 gets no item.
            if (pos >= headerCount && pos < adapter.getItemCount()) {
                currentItem = adapter.getItem(pos);
            }

            int prev = pos - 1;

            if (prev >= headerCount &&
                    prev < adapter.getItemCount()) {
                prevItem = adapter.getItem(prev);
            }

            // Divider goes above a header item that directly follows an entry item
            if (pos > headerCount &&
                    currentItem instanceof HeaderItem &&
                    prevItem instanceof EntryItem) {
                // The bar starts verticalOffset above the child's top and is inset by
                // horizontalInset on both sides; for example, top 200, offset 8, height 2, inset
                // 16 and width 400 draw from (16,192) to (384,194).
                int top = childView.getTop() - verticalOffset;
                int width = childView.getWidth();

                canvas.drawRect(
                        new Rect(
                                horizontalInset,
                                top,
                                width - horizontalInset,
                                top + dividerHeight
                        ),
                        paint
                );
            }
        }
    }
}

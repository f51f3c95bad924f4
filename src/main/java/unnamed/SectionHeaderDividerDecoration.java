/*
 * Adds topSpacing above every section header except the one at adapter position 0. Draws a divider
 * below the view before each visible header, offset by that same spacing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHeaderDividerDecoration extends ItemDecorationBase {
    public int topSpacing;
    public Drawable divider;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, ItemState state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        if (!(parent.getChildViewHolder(view) instanceof SectionHeaderHolder)) {
            return;
        }

        outRect.set(0, this.topSpacing, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, ItemState state) {
        Drawable divider = this.divider;

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // The loop stops one child short because each step checks child i+1 to decide whether to
        // draw under child i.
        for (int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i + 1);
            if (!(parent.getChildViewHolder(child) instanceof SectionHeaderHolder)) {
                continue;
            }

            View view = parent.getChildAt(i);

            boolean isFirstChild = i == 0;
            int spaceAboveFirstChild = view.getMeasuredHeight();
            // A first visible child with no measured height gets no divider.
            if (isFirstChild && spaceAboveFirstChild <= 0) {
                continue;
            }

            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Example: an upper view with bottom 200, bottomMargin 8, topSpacing 16 and a divider
            // height of 2 gives bounds from y 224 to 226 across the padded width.
            int bottom = view.getBottom() + params.bottomMargin + this.topSpacing;
            int top = bottom + divider.getIntrinsicHeight();

            divider.setBounds(left, bottom, right, top);
            divider.draw(canvas);
        }
    }
}

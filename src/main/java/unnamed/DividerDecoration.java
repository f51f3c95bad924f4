/*
 * Draws a divider below the RecyclerView items that pass shouldDrawDivider and reserves its height
 * under them. getItemOffsets and onDrawOver apply the same test, so space is reserved exactly
 * where a divider would be drawn. When divider is null, nothing is drawn but the space is still
 * reserved.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends ItemDecorationBase {

    public Drawable divider;
    public int dividerHeight;
    public boolean drawAfterLast;
    public BaseActivity2 host;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, ItemState state) {
        if (shouldDrawDivider(view, parent)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        Drawable divider = this.divider;
        if (divider != null) {
            int childCount = parent.getChildCount();
            int parentWidth = parent.getWidth();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (shouldDrawDivider(child, parent)) {
                    // getY includes translation, so the divider follows animated children: y 100,
                    // height 48 and dividerHeight 2 give bounds from 148 to 150 across the full
                    // parent width.
                    float childY = child.getY();
                    int top = (int) childY;
                    int height = child.getHeight();
                    int bottom = top + height;

                    Drawable divider2 = this.divider;
                    int dividerHeight = this.dividerHeight;
                    divider2.setBounds(0, bottom, parentWidth, bottom + dividerHeight);
                    divider2.draw(canvas);
                }
            }
        }
    }

    public final boolean shouldDrawDivider(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Only highlighted cached holders qualify; the neighbour checked is the next attached
        // child, not the next adapter position, and the last attached child returns drawAfterLast.
        if (holder instanceof CachedViewHolder && ((CachedViewHolder) holder).isHighlighted) {
            boolean drawLast = this.drawAfterLast;
            int i = parent.indexOfChild(view);
            if (i >= parent.getChildCount() - 1) {
                return drawLast;
            }
            RecyclerView.ViewHolder nextHolder = parent.getChildViewHolder(parent.getChildAt(i + 1));
            return nextHolder instanceof CachedViewHolder && ((CachedViewHolder) nextHolder).isSelected;
        }
        return false;
    }
}

/*
 * Maps a RecyclerView layout manager's geometry onto a single axis: orientation 0 answers every
 * query with horizontal values and any other value with vertical ones. Each method picks the x or
 * y form of the same measurement, margins included, so layout code using the base type can work on
 * either axis unchanged. The view start and end queries share one Rect, displayFrame, which each
 * call overwrites before reading one edge.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AxisOrientationHelper extends RecyclerOrientationHelper {
    public final byte orientation;

    /**
     * Fields set here are inherited; the manager supplies every size, padding and mode read below.
     */
    public AxisOrientationHelper(RecyclerView.LayoutManager layoutManager, byte orientation) {
        this.orientation = orientation;
        this.lastStart = Integer.MIN_VALUE;
        this.displayFrame = new Rect();
        this.helper = layoutManager;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams horizontalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedRight(view) + horizontalParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams verticalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedBottom(view) + verticalParams.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams horizontalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedMeasuredWidth(view) + horizontalParams.leftMargin + horizontalParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams verticalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedMeasuredHeight(view) + verticalParams.topMargin + verticalParams.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams horizontalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedMeasuredHeight(view) + horizontalParams.topMargin + horizontalParams.bottomMargin;
            default:
                ViewGroup.MarginLayoutParams verticalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedMeasuredWidth(view) + verticalParams.leftMargin + verticalParams.rightMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams horizontalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedLeft(view) - horizontalParams.leftMargin;
            default:
                ViewGroup.MarginLayoutParams verticalParams = (ItemLayoutParams) view.getLayoutParams();
                return this.helper.getDecoratedTop(view) - verticalParams.topMargin;
        }
    }

    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.helper.getWidth();
            default:
                return this.helper.getHeight();
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.helper.getWidth() - this.helper.getPaddingRight();
            default:
                return this.helper.getHeight() - this.helper.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.helper.getPaddingRight();
            default:
                return this.helper.getPaddingBottom();
        }
    }

    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.helper.getWidthMode();
            default:
                return this.helper.getHeightMode();
        }
    }

    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.helper.getHeightMode();
            default:
                return this.helper.getWidthMode();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.helper.getPaddingLeft();
            default:
                return this.helper.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return (this.helper.getWidth() - this.helper.getPaddingLeft()) - this.helper.getPaddingRight();
            default:
                return (this.helper.getHeight() - this.helper.getPaddingTop()) - this.helper.getPaddingBottom();
        }
    }

    @Override
    public final int getViewEnd(View view) {
        switch (this.orientation) {
            case 0:
                Rect rect = this.displayFrame;
                this.helper.getTransformedBoundingBox(view, true, rect);
                return rect.right;
            default:
                Rect rect2 = this.displayFrame;
                this.helper.getTransformedBoundingBox(view, true, rect2);
                return rect2.bottom;
        }
    }

    @Override
    public final int getViewStart(View view) {
        switch (this.orientation) {
            case 0:
                Rect rect = this.displayFrame;
                this.helper.getTransformedBoundingBox(view, true, rect);
                return rect.left;
            default:
                Rect rect2 = this.displayFrame;
                this.helper.getTransformedBoundingBox(view, true, rect2);
                return rect2.top;
        }
    }

    @Override
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                this.helper.offsetChildrenHorizontal(i);
                return;
            default:
                this.helper.offsetChildrenVertical(i);
                return;
        }
    }
}

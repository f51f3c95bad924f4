/*
 * Container for one child view: the child fills the container, the container takes the child's
 * size, and both share a single LayoutParams object. Added children go to the front and, when the
 * container has no params yet, the child's params are adopted. setLayoutParams then merges in the
 * child's params and hands the same object to the child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SingleChildLayout extends ContainerLayoutBase {
    public SingleChildLayout(Context context) {
        super(context, null, 6, 0);
    }

    // Every child is inserted at the front.
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, 0, layoutParams);
        if (getLayoutParams() == null && (view == null ? null : view.getLayoutParams()) != null) {
            setLayoutParams(view.getLayoutParams());
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Params equal to the container's own are reported invalid, so ViewGroup rebuilds them
        // through generateLayoutParams whenever it checks them.
        return layoutParams == null || !layoutParams.equals(getLayoutParams());
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof SingleChildLayoutParams) {
            return layoutParams;
        }
        if (layoutParams == null) {
            return new SingleChildLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // super is called here because this class's generateLayoutParams calls back into
        // generateDefaultLayoutParams, which would recurse.
        return super.generateLayoutParams(layoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return LayoutParamsMerger.merge(generateDefaultLayoutParams(), layoutParams);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childView = getChildView();
        if (childView != null) {
            // Padding is not applied: a container laid out from 10 to 110 gives the child 0 to
            // 100.
            childView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        View childView = getChildView();
        if (childView == null) {
            // Without a child, the size is the padded suggested minimum, resolved against the
            // parent's measure specs.
            int suggestedMinimumWidth = getPaddingLeft() + getSuggestedMinimumWidth() + getPaddingRight();
            int suggestedMinimumHeight = getPaddingTop() + getSuggestedMinimumHeight() + getPaddingBottom();
            setMeasuredDimension(View.resolveSizeAndState(suggestedMinimumWidth, i, 0), View.resolveSizeAndState(suggestedMinimumHeight, i2, 0));
            return;
        }
        childView.measure(i, i2);
        setMeasuredDimension(childView.getMeasuredWidthAndState(), childView.getMeasuredHeightAndState());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        View view = getChildView();
        if (view == null) {
            super.setLayoutParams(layoutParams);
            return;
        }
        if (layoutParams != null) {
            LayoutParamsMerger.merge(layoutParams, view.getLayoutParams());
        }
        super.setLayoutParams(layoutParams);
        view.setLayoutParams(layoutParams);
    }
}

/*
 * Adapts RecyclerView for the tab list. It uses a fixed size and drops the item animator unless a
 * global flag is set. Hit testing follows the drawing order and each child's translation. While an
 * item is highlighted, that item draws without a clip and the others are clipped to the list's
 * bounds. Accessibility subtree notifications are posted instead of sent at once, and the list's
 * own visibility changes go to an optional callback.
 */
package com.yandex.browser.tablist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.base.GlobalEnvironment;

import unnamed.Logger6;
import unnamed.ResultCallback13;
import unnamed.SubtreeAccessibilityTask;

public class TabListRecyclerView extends RecyclerView {
    public static final int DEFAULT_VALUE = 0;
    public int highlightedIndex;
    public ResultCallback13 visibilityCallback;

    public TabListRecyclerView(Context context) {
        this(context, null);
    }

    public TabListRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * highlightedIndex -1 means no highlighted item. The item animator is removed unless
     * GlobalEnvironment.enabled is set.
     */
    public TabListRecyclerView(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
        this.highlightedIndex = -1;
        setHasFixedSize(true);
        if (!GlobalEnvironment.enabled) {
            setItemAnimator(null);
        }
    }

    /**
     * Children are checked from the last drawn to the first through getChildDrawingOrder, so the
     * child drawn on top wins where children overlap. Edges count as inside and translation shifts
     * the bounds; for example, left 0, right 100 and translationX 50 give x from 50 to 150.
     */
    @Override
    public final View findChildViewUnder(float f, float f2) {
        int i;
        View view;
        float translationX;
        int childCount = getChildCount();
        for (i = childCount - 1; i >= 0; i--) {
            view = getChildAt(getChildDrawingOrder(childCount, i));
            translationX = view.getTranslationX();
            float translationY = view.getTranslationY();
            if (f >= ((float) view.getLeft()) + translationX && f <= ((float) view.getRight()) + translationX && f2 >= ((float) view.getTop()) + translationY && f2 <= ((float) view.getBottom()) + translationY) {
                return view;
            }
        }
        return null;
    }

    /**
     * Calls the base implementation right away, unlike the override below, which posts a task.
     */
    public final void dispatchSubtreeAccessibilityChanged(View view, View view2, int i) {
        super.notifySubtreeAccessibilityStateChanged(view, view2, i);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long j) {
        // A negative highlightedIndex, including the initial -1, means every child is drawn as
        // usual.
        if (this.highlightedIndex < 0) {
            return super.drawChild(canvas, view, j);
        }
        View itemView = findContainingItemView(view);
        if ((itemView == null ? null : getChildViewHolder(itemView)).getLayoutPosition() == this.highlightedIndex) {
            return super.drawChild(canvas, view, j);
        }
        // The clip is saved and restored around each non-highlighted child so that it does not
        // carry over to the children drawn after it.
        int save = canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        boolean drawChild = super.drawChild(canvas, view, j);
        canvas.restoreToCount(save);
        return drawChild;
    }

    @Override
    public final void notifySubtreeAccessibilityStateChanged(View view, View view2, int i) {
        // The task keeps the arguments and this list and is posted, so the notification runs later
        // on the view's message queue rather than inside this call.
        SubtreeAccessibilityTask task = new SubtreeAccessibilityTask();
        task.child = view;
        task.source = view2;
        task.changeType = i;
        task.target = this;
        Logger6.trace();
        post(task);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The item decorations are invalidated only when the bounds changed, and before the base
        // layout.
        if (z) {
            invalidateItemDecorations();
        }
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        // Only changes to this list's own visibility are reported, not those of its ancestors, and
        // nothing is reported while no callback is set.
        if (changedView == this && this.visibilityCallback != null) {
            this.visibilityCallback.onResult(visibility);
        }
    }

    /**
     * Passing null stops the reports.
     */
    public void setVisibilityChangeCallback(ResultCallback13 resultCallback13) {
        this.visibilityCallback = resultCallback13;
    }
}

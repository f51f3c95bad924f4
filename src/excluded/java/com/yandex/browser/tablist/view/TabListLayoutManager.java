/*
 * Lays out the tab list in a line, switching the orientation-specific geometry (visible bounds,
 * view start and end, view offset, extra layout space) to a TabOrientationHelper that
 * setOrientation creates. Scrolling on either axis is blocked until setScrollEnabled(true).
 * Children are measured with the item decoration insets, and before each measure the child's
 * holder is told the list's inner size. Between onAttachedToWindow and onDetachedFromWindow it
 * holds the RecyclerView and registers its drawing-order callback and listeners on it; detaching
 * undoes this and clears cachedViews and measuredSizes, and measuredSizes is also reset after
 * every layout pass.
 */
package com.yandex.browser.tablist.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

import unnamed.BaseViewHolder;
import unnamed.BaseViewHolder2;
import unnamed.ChildAttachListener;
import unnamed.CommonUtils5;
import unnamed.IntentHelper;
import unnamed.PanelBridge;
import unnamed.RecyclerState;
import unnamed.RecyclerViewLayoutParams;
import unnamed.ResourceResolver;
import unnamed.TabItemViewHolder;
import unnamed.TabOrientationHelper;
import unnamed.TabScrollListener;

public class TabListLayoutManager extends LinearLayoutManager {

    public YandexBrowserMainActivity activity;
    public BaseViewHolder orientationHelper;
    public RecyclerView recyclerView;
    public TabScrollListener scrollListener;
    public Rect itemDecorRect;
    public int[] measuredSizes;
    public PanelBridge drawingOrderCallback;
    public ArrayList cachedViews;
    public ChildAttachListener attachListener;
    public boolean scrollEnabled;

    /**
     * Tells whether a child's current size i still fits measureSpec, so measuring again can be
     * skipped. A positive layout-params size i2 that differs from i rejects it at once;
     * MATCH_PARENT and WRAP_CONTENT are negative and skip that check. For example, i=200 fits
     * EXACTLY 200 and AT_MOST 250, fails AT_MOST 150, and always fits UNSPECIFIED.
     */
    public static boolean isMeasureSpecCompatible(int i, int measureSpec, int i2) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (i2 > 0 && i != i2) {
            return false;
        }
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return size == i;
            case View.MeasureSpec.AT_MOST:
                return size >= i;
            case View.MeasureSpec.UNSPECIFIED:
                return true;
            default:
                return false;
        }
    }

    public TabListLayoutManager(Context context, int orientation, boolean z) {
        super(context, orientation, z);
    }

    /**
     * Both axes need scrollEnabled, which starts false, as well as the base class allowing that
     * orientation.
     */
    @Override
    public final boolean canScrollHorizontally() {
        return this.scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public final boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }

    // Picks the first child that is at least partly inside the visible bounds.
    public final void findAnchorInfo(ResourceResolver anchorInfo) {
        int startBound = this.orientationHelper.getStartBound();
        int endBound = this.orientationHelper.getEndBound();
        View view = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int viewStart = this.orientationHelper.getViewStart(child);
            int viewEnd = this.orientationHelper.getViewEnd(child);
            // The overlap test is strict: a child that ends exactly at startBound or starts
            // exactly at endBound does not count as visible.
            if (viewStart < endBound && viewEnd > startBound) {
                view = child;
                break;
            }
        }
        // With no overlapping child, for example with no children, the anchor offset is 0 and
        // capturedSecond is set to null.
        if (view == null) {
            anchorInfo.anchorOffset = 0;
        } else {
            anchorInfo.anchorOffset = this.orientationHelper.getViewOffset(view);
        }
        anchorInfo.capturedSecond = view;
    }

    /**
     * Returns 0 while detached. Otherwise it takes the first completely visible item and adds its
     * padding to its size along the layout axis, height in vertical orientation (1) and width
     * otherwise. If no holder is found for that position, it falls back to a dimension resource
     * for that orientation.
     */
    public final int getEstimatedItemSize() {
        if (this.recyclerView == null) {
            return 0;
        }
        BaseViewHolder2 viewHolder = this.recyclerView.findViewHolderForPosition(findFirstCompletelyVisibleItemPosition(), false);
        if (viewHolder != null) {
            View view = viewHolder.caseId;
            if (getOrientation() == 1) {
                return view.getHeight() + view.getPaddingBottom() + view.getPaddingTop();
            }
            return view.getWidth() + view.getPaddingStart() + view.getPaddingEnd();
        } else if (getOrientation() == 1) {
            return this.activity.getResources().getDimensionPixelSize(2131170895);
        } else {
            return this.activity.getResources().getDimensionPixelSize(2131170896);
        }
    }

    public final void setScrollEnabled(boolean z) {
        this.scrollEnabled = z;
    }

    @Override
    public final int getExtraLayoutSpace(RecyclerState state) {
        return this.orientationHelper.getExtraSpace();
    }

    @Override
    public final void measureChildWithMargins(View view, int widthUsed, int heightUsed) {
        int sumFour;
        Rect rect = this.itemDecorRect;
        // The holder gets the list's size minus its padding, for example 1080 - 16 - 16 = 1048
        // wide. The cast requires every child's holder to be a TabItemViewHolder.
        if (this.recyclerView != null) {
            ((TabItemViewHolder) this.recyclerView.getChildViewHolder(view)).updateParentSize((getWidth() - getPaddingLeft()) - getPaddingRight(), (getHeight() - getPaddingTop()) - getPaddingBottom());
        }
        calculateItemDecorationsForChild(view, rect);
        // Decoration insets reach the width spec only in vertical orientation, and only the left
        // and right ones. The height spec never includes decoration insets.
        if (getOrientation() == 1) {
            sumFour = rect.left + rect.right;
        } else {
            sumFour = 0;
        }
        RecyclerViewLayoutParams recyclerViewLayoutParams = (RecyclerViewLayoutParams) view.getLayoutParams();
        widthUsed = getChildMeasureSpec(getWidth(), getWidthMode(), CommonUtils5.sumFour((getPaddingLeft() + getPaddingRight()) + recyclerViewLayoutParams.leftMargin, recyclerViewLayoutParams.rightMargin, widthUsed, sumFour), recyclerViewLayoutParams.width, canScrollHorizontally());
        heightUsed = getChildMeasureSpec(getHeight(), getHeightMode(), (((getPaddingTop() + getPaddingBottom()) + recyclerViewLayoutParams.topMargin) + recyclerViewLayoutParams.bottomMargin) + heightUsed, recyclerViewLayoutParams.height, canScrollVertically());
        // The child is measured again only if it asked for layout, the measurement cache is off,
        // or its current width or height no longer fits the new specs.
        if (!view.isLayoutRequested() && isMeasurementCacheEnabled()
                && isMeasureSpecCompatible(view.getWidth(), widthUsed, recyclerViewLayoutParams.width)
                && isMeasureSpecCompatible(view.getHeight(), heightUsed, recyclerViewLayoutParams.height)) {
            return;
        }
        view.measure(widthUsed, heightUsed);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        // A second attach without a detach in between fails this assertion, because recyclerView
        // must still be null.
        IntentHelper.assertWithMessage("Already attached to RecyclerView", this.recyclerView == null);
        this.recyclerView = recyclerView;
        this.recyclerView.setChildDrawingOrderCallback(this.drawingOrderCallback);
        this.recyclerView.v(this.scrollListener);
        this.recyclerView.t(this.attachListener);
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        IntentHelper.assertNotNull(this.recyclerView, "Not attached to RecyclerView");
        // The base class runs first, then everything registered on attach is removed. Setting
        // recyclerView to null lets the next attach pass its assertion and makes
        // getEstimatedItemSize return 0.
        super.onDetachedFromWindow(recyclerView, recycler);
        this.recyclerView.setChildDrawingOrderCallback(null);
        ArrayList listeners = this.recyclerView.D;
        if (listeners != null) {
            listeners.remove(this.scrollListener);
        }
        this.recyclerView.I0(this.attachListener);
        this.cachedViews.clear();
        this.measuredSizes = null;
        this.recyclerView = null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerState state) {
        super.onLayoutChildren(recycler, state);
        // Cleared after each layout pass so that sizes from an earlier pass are not used for the
        // new layout.
        this.measuredSizes = null;
    }

    @Override
    public final void setOrientation(int orientation) {
        BaseViewHolder helper;
        // Vertical orientation (1) gets helper mode 0 and every other value gets mode 1. The
        // helper is replaced before the base class applies the new orientation.
        if (orientation == 1) {
            helper = new TabOrientationHelper(this, (byte) 0);
        } else {
            helper = new TabOrientationHelper(this, (byte) 1);
        }
        this.orientationHelper = helper;
        super.setOrientation(orientation);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false tells RecyclerView not to run the pre-layout pass used for predictive
        // item animations.
        return false;
    }
}

/*
 * Lays its children out in one horizontal row, each vertically centered, using
 * FrameLayout.LayoutParams so every child has margins and a gravity. Measuring is driven by three
 * views found by id, the side, center and main views, in that order: each gets the width left by
 * the ones before it, and any width still left widens the main view. Layout then walks all
 * children in child order, packing them from the left, except that a right-gravity child is pinned
 * to the right padding edge.
 */
package com.yandex.browser.omnibox.active.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FastOmniboxLayout extends ViewGroup {
    public View mainView;
    public View centerView;
    public View sideView;

    public FastOmniboxLayout(Context context) {
        super(context);
    }

    public FastOmniboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastOmniboxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure and onLayout cast these params to MarginLayoutParams and read gravity from
        // them, so FrameLayout.LayoutParams are required.
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.mainView = findViewById(2131428727);
        int width = this.mainView.getLayoutParams().width;
        this.centerView = findViewById(2131428477);
        this.sideView = findViewById(2131428476);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.mainView == null) {
            // Covers a measure pass that runs before onFinishInflate has looked the views up.
            this.mainView = findViewById(2131428727);
            int width = this.mainView.getLayoutParams().width;
            this.centerView = findViewById(2131428477);
            this.sideView = findViewById(2131428476);
        }
        int availableWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
        for (View child : new View[]{this.sideView, this.centerView, this.mainView}) {
            // Children with visibility View.GONE are skipped and take no width.
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child is offered exactly the remaining width minus its margins, and what it
                // leaves unused carries on. Example with no padding: 500 px, side measuring 100,
                // center with 10 + 10 margins measuring 200, main measuring 150 gives 400, then
                // 380 offered and 180 left, then 180 offered and 30 left.
                int childWidth = availableWidth - (lp.leftMargin + lp.rightMargin);
                measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                availableWidth = childWidth - child.getMeasuredWidth();
            }
        }
        // The 30 px left in that example are added to the main view's measured width and it is
        // measured again as match-parent.
        if (availableWidth > 0) {
            MarginLayoutParams lp2 = (MarginLayoutParams) this.mainView.getLayoutParams();
            int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(this.mainView.getMeasuredWidth() + availableWidth, MeasureSpec.EXACTLY);
            this.mainView.measure(getChildMeasureSpec(widthMeasureSpec2, this.mainView.getPaddingLeft() + this.mainView.getPaddingRight(), LayoutParams.MATCH_PARENT), getChildMeasureSpec(heightMeasureSpec, this.mainView.getPaddingTop() + this.mainView.getPaddingBottom(), lp2.height));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int xPos = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                xPos += lp.leftMargin;
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // Centered within the full height, ignoring padding: a 56 px tall layout and a 40
                // px child give top 8.
                int childTop = ((b - t) - height) / 2;
                boolean needRightLayout = false;
                int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
                if (gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    int absoluteGravity = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection());
                    // Resolving against the layout direction makes END count as RIGHT in a
                    // left-to-right layout.
                    if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                        needRightLayout = true;
                    }
                }
                if (needRightLayout) {
                    int rightEdge = (r - l) - getPaddingRight();
                    // A right-pinned child ignores its margins and does not advance xPos, so later
                    // children keep packing from where the left run ended.
                    child.layout(rightEdge - width, childTop, rightEdge, height + childTop);
                } else {
                    child.layout(xPos, childTop, xPos + width, height + childTop);
                    xPos = xPos + width + lp.rightMargin;
                }
            }
        }
    }
}

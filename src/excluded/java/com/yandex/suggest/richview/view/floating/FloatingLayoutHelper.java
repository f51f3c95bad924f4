/*
 * Works out where a pinned floating view is laid out and how it is shifted against the list item
 * it mirrors, in two variants: one anchored at the layout manager's top padding edge and one at
 * its bottom edge. The layout manager picks a variant from the attrs provider. It calls
 * computeBounds while laying out and computeOffsetState after layouts and scrolls. The results
 * land in a shared Rect and in a FloatingViewState. The helper holds one reusable Rect, so its
 * contents are valid only until the next layout fills it again.
 */
package com.yandex.suggest.richview.view.floating;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.i;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;

import unnamed.LayoutParamsBase;

final class FloatingLayoutHelper {
    public final FloatingLayoutManager layoutManager;
    public final OmniboxAnchorLayoutHelperBottom bottomAnchorHelper;
    public final OmniboxAnchorLayoutHelperTop topAnchorHelper;
    public final Rect tempRect;
    public final SuggestsAttrsProvider attrsProvider;

    /**
     * Implementations set displayMode to 0 or 1 plus a vertical offset, and write bounds in the
     * layout manager's coordinates.
     */
    public interface OmniboxAnchorLayoutHelper {
        void computeOffsetState(FloatingViewState floatingViewState, View floatingView, View anchorView);

        void computeBounds(View floatingView, Rect outRect);
    }

    public static class OmniboxAnchorLayoutHelperTop implements OmniboxAnchorLayoutHelper {
        public final FloatingLayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperTop(FloatingLayoutManager floatingLayoutManager) {
            this.layoutManager = floatingLayoutManager;
        }

        @Override
        public final void computeBounds(View floatingView, Rect rect) {
            final FloatingLayoutManager floatingLayoutManager = this.layoutManager;
            LayoutParamsBase layoutParams = (LayoutParamsBase) floatingView.getLayoutParams();
            // Width and height add the horizontal and vertical margins to the values from i, and
            // the rect starts at the top-left padding corner; e.g. padding left 8, top 16, width
            // value 100 and margins 4 and 4 give left 8 and right 108.
            int intValue = i.r0(floatingView) + layoutParams.leftMargin + layoutParams.rightMargin;
            int intValue2 = i.q0(floatingView) + layoutParams.topMargin + layoutParams.bottomMargin;
            rect.left = floatingLayoutManager.getPaddingLeft();
            rect.top = floatingLayoutManager.getPaddingTop();
            rect.right = rect.left + intValue;
            rect.bottom = rect.top + intValue2;
        }

        @Override
        public final void computeOffsetState(FloatingViewState floatingViewState, View floatingView, View anchor) {
            int top = floatingView.getTop();
            int top2 = anchor.getTop();
            // A zero or positive difference means the floating view sits at or below the anchor's
            // top: equal tops give mode 0, otherwise mode 1, both unshifted. A negative one means
            // the anchor is lower, so the offset is the gap; e.g. floating top 0 and anchor top 30
            // give i = -30, mode 0 and offset 30, moving the floating view down onto the anchor.
            int i = top - top2;
            if (i >= 0) {
                floatingViewState.displayMode = i == 0 ? 0 : 1;
                floatingViewState.offset = 0;
                return;
            }
            floatingViewState.displayMode = 0;
            floatingViewState.offset = -i;
        }
    }

    public static class OmniboxAnchorLayoutHelperBottom implements OmniboxAnchorLayoutHelper {
        public final FloatingLayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperBottom(FloatingLayoutManager floatingLayoutManager) {
            this.layoutManager = floatingLayoutManager;
        }

        @Override
        public final void computeBounds(View floatingView, Rect rect) {
            final FloatingLayoutManager floatingLayoutManager = this.layoutManager;
            LayoutParamsBase layoutParams = (LayoutParamsBase) floatingView.getLayoutParams();
            int intValue = i.r0(floatingView) + layoutParams.leftMargin + layoutParams.rightMargin;
            int intValue2 = i.q0(floatingView) + layoutParams.topMargin + layoutParams.bottomMargin;
            rect.left = floatingLayoutManager.getPaddingLeft();
            // The bottom edge is p minus the bottom padding, and the top is derived from it, so
            // the view sits flush against that edge.
            rect.bottom = (floatingLayoutManager.p - floatingLayoutManager.getPaddingBottom()) + 0;
            rect.right = rect.left + intValue;
            rect.top = rect.bottom - intValue2;
        }

        @Override
        public final void computeOffsetState(FloatingViewState floatingViewState, View floatingView, View anchor) {
            // This mirrors the top variant using bottoms: a positive gap gives mode 1 and no
            // shift, and a negative gap stays negative. E.g. anchor bottom 400 and floating bottom
            // 500 give -100, mode 0, shifting the floating view up by 100.
            int bottom = anchor.getBottom() - floatingView.getBottom();
            if (bottom >= 0) {
                floatingViewState.displayMode = bottom == 0 ? 0 : 1;
                floatingViewState.offset = 0;
                return;
            }
            floatingViewState.displayMode = 0;
            floatingViewState.offset = bottom;
        }
    }

    public FloatingLayoutHelper(FloatingLayoutManager layoutManager, SuggestsAttrsProvider attrsProvider) {
        this.layoutManager = layoutManager;
        this.attrsProvider = attrsProvider;
        this.bottomAnchorHelper = new OmniboxAnchorLayoutHelperBottom(layoutManager);
        this.topAnchorHelper = new OmniboxAnchorLayoutHelperTop(layoutManager);
        this.tempRect = new Rect();
    }
}

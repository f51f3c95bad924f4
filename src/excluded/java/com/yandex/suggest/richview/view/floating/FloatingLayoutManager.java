/*
 * Extends LinearLayoutManager so that one adapter item, the floating item, is kept as a separate
 * pinned view placed at a fixed edge while other items scroll. The position notifier finds that
 * item's position and sets needsIgnoredViewUpdate. The next non-pre-layout pass of X0 then
 * releases the old pinned view, takes a view for the position, flags its holder and places it
 * through the layout helper. The overridden measuring, scrolling and layout calls wrap their
 * delegate in hideIgnoredView and showIgnoredView. After layouts and vertical scrolls,
 * updateIgnoredViewPosition compares the pinned view with the matching on-screen child and sets
 * its translation and display mode.
 */
package com.yandex.suggest.richview.view.floating;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.i;
import androidx.recyclerview.widget.j;
import androidx.recyclerview.widget.m;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.richview.adapters.holders.SsdkTurboCarouselViewHolder;
import com.yandex.suggest.richview.adapters.recycler.BaseSuggestViewHolderContainer;

import unnamed.AdapterDataObserver;
import unnamed.ManagerHolder;
import unnamed.StringUtils;
import unnamed.ViewState;

public class FloatingLayoutManager extends LinearLayoutManager {
    public final FloatingLayoutHelper layoutHelper;
    public final FloatingItemPositionNotifier positionNotifier;

    /**
     * Kept from the latest layout pass so that setAdapter can hand the old pinned view back
     * outside a layout; null after detaching.
     */
    public j recycler;
    public View ignoredView;
    public FloatingViewHolder ignoredViewHolder;

    /**
     * Set by the position notifier and consumed and cleared in the next non-pre-layout X0.
     */
    public boolean needsIgnoredViewUpdate;

    public RecyclerView recyclerView;

    public final FloatingViewState viewState;

    public FloatingLayoutManager(SuggestsAttrsProvider suggestsAttrsProvider) {
        this.viewState = new FloatingViewState();
        this.layoutHelper = new FloatingLayoutHelper(this, suggestsAttrsProvider);
        // The notifier writes into this manager through the holder, casting its target back to
        // FloatingLayoutManager.
        final ManagerHolder ref = new ManagerHolder(this, 14);
        this.positionNotifier = new FloatingItemPositionNotifier(ref);
    }

    @Override
    public final void J0(g newAdapter) {
        setAdapter(newAdapter);
    }

    @Override
    public final void K0(RecyclerView attachedView) {
        // Stored for the view holder lookup in X0, which throws if this is still null.
        this.recyclerView = attachedView;
        setAdapter(attachedView.getAdapter());
    }

    @Override
    public final void L0(RecyclerView view, j jVar) {
        // setAdapter(null) runs while recycler is still set, so the pinned view is handed back
        // through j1 before the references are cleared.
        super.L0(view, jVar);
        setAdapter(null);
        this.recycler = null;
        this.recyclerView = null;
    }

    @Override
    public final int W(ViewState viewState) {
        // The delegate runs between hideIgnoredView and showIgnoredView; the other overrides below
        // repeat this bracketing.
        hideIgnoredView();
        int e1 = E1(viewState);
        showIgnoredView();
        return e1;
    }

    @Override
    public final int X(ViewState viewState) {
        hideIgnoredView();
        int e1 = F1(viewState);
        showIgnoredView();
        return e1;
    }

    @Override
    public final void X0(j jVar, ViewState viewState) {
        hideIgnoredView();
        super.X0(jVar, viewState);
        showIgnoredView();

        this.recycler = jVar;
        // Pre-layout passes leave the pinned view and its flag untouched, so a swap happens only
        // in the real pass.
        if (viewState.inPreLayout) {
            return;
        }

        if (this.needsIgnoredViewUpdate) {
            // The old pinned view is released before a new one is taken, so at most one view is
            // pinned at a time.
            removeIgnoredView(jVar);

            FloatingViewState state = this.viewState;
            int i = state.position;
            // A position of -1 means no floating item, so no view stays pinned until the position
            // changes.
            if (i != -1) {
                this.ignoredView = jVar.e(i);

                K(this.ignoredView);

                View view = this.ignoredView;
                ViewParent parent = view.getParent();
                ViewGroup attachedGroup = this.c;
                // The new view must be an indexed direct child of this.c; otherwise the exception
                // is thrown before its holder is flagged.
                if (parent != attachedGroup || attachedGroup.indexOfChild(view) == -1) {
                    StringBuilder builder = new StringBuilder("View should be fully attached to be ignored");
                    throw new IllegalArgumentException(StringUtils.buildMessage(this.c, builder));
                }
                m holder = RecyclerView.H2(view);
                holder.addFlags(128);
                this.c.h_2.y(holder);

                RecyclerView attachedView = this.recyclerView;
                if (attachedView == null) {
                    throw new IllegalStateException("LayoutManager must be attached!");
                }
                // The holder starts in display mode 1, which updateIgnoredViewPosition replaces
                // after the layout completes.
                this.ignoredViewHolder = (FloatingViewHolder) ((BaseSuggestViewHolderContainer) attachedView.G2(this.ignoredView)).viewHolder;
                ((SsdkTurboCarouselViewHolder) this.ignoredViewHolder).setDisplayMode(1);
            }

            // Cleared even when the position is -1, so a layout without new data changes does not
            // repeat the swap.
            this.needsIgnoredViewUpdate = false;
        }

        // Every non-pre-layout pass places the pinned view again, even when no swap happened.
        View view = this.ignoredView;
        if (view != null) {
            final FloatingLayoutHelper helper = this.layoutHelper;
            final Rect tempRect = helper.tempRect;
            final SuggestsAttrsProvider attrsProvider = helper.attrsProvider;
            final FloatingLayoutManager layoutManager = helper.layoutManager;
            layoutManager.G0(view);
            // When p is zero the rect is emptied, so F0 receives all-zero bounds.
            if (layoutManager.p == 0) {
                tempRect.setEmpty();
            } else {
                // An omnibox position of 2 picks the top helper and any other value the bottom
                // one; the vertical offset then moves both edges equally, e.g. top 0 and bottom
                // 120 with offset 10 become 10 and 130.
                final FloatingLayoutHelper.OmniboxAnchorLayoutHelper helper2 = attrsProvider.getOmniboxPosition() == 2 ? helper.topAnchorHelper : helper.bottomAnchorHelper;
                helper2.computeBounds(view, tempRect);

                final int verticalOffset = attrsProvider.getVerticalOffset();
                tempRect.top += verticalOffset;
                tempRect.bottom += verticalOffset;
            }

            layoutManager.F0(view, tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
        }
    }

    @Override
    public final int Y(ViewState viewState) {
        hideIgnoredView();
        int g1 = G1(viewState);
        showIgnoredView();
        return g1;
    }

    @Override
    public void Y0(ViewState viewState) {
        // Runs after the layout completes, so the pinned view's offset matches the final child
        // positions.
        super.Y0(viewState);
        updateIgnoredViewPosition();
    }

    @Override
    public final int Z(ViewState viewState) {
        hideIgnoredView();
        int e1 = E1(viewState);
        showIgnoredView();
        return e1;
    }

    @Override
    public final void Z0(j jVar, ViewState viewState, int i, int i2) {
        hideIgnoredView();
        super.Z0(jVar, viewState, i, i2);
        showIgnoredView();
    }

    @Override
    public final int a0(ViewState viewState) {
        hideIgnoredView();
        int f1 = F1(viewState);
        showIgnoredView();
        return f1;
    }

    @Override
    public final int b0(ViewState viewState) {
        hideIgnoredView();
        int g1 = G1(viewState);
        showIgnoredView();
        return g1;
    }

    @Override
    public final PointF d(int i) {
        hideIgnoredView();
        PointF d = super.d(i);
        showIgnoredView();
        return d;
    }

    public final void showIgnoredView() {
        View view = this.ignoredView;
        if (view != null) {
            // Does nothing when no view is pinned.
            N(-1, view);
        }
    }

    public final void hideIgnoredView() {
        View view = this.ignoredView;
        if (view != null) {
            int index = b.k(view);
            // Acts only for an index of 0 or more, so hiding a view that b does not report has no
            // effect.
            if (index >= 0) {
                b.c(index);
            }
        }
    }

    /**
     * Clears the translation, resets the holder and adds flag 4, then passes the view to j1 when a
     * recycler is known; the fields are cleared either way, so with a null jVar the view is just
     * dropped.
     */
    public final void removeIgnoredView(j jVar) {
        final View view = this.ignoredView;
        if (view == null) {
            return;
        }
        view.setTranslationY(0.0F);
        final m holder = RecyclerView.H2(this.ignoredView);
        holder.stopIgnoring();
        holder.resetInternal();
        holder.addFlags(4);
        if (jVar != null) {
            j1(this.ignoredView, jVar);
        }
        this.ignoredView = null;
        this.ignoredViewHolder = null;
    }

    @Override
    public final void o0(View view, Rect rect) {
        // For the pinned view the rect is left as the caller passed it.
        if (view != this.ignoredView) {
            RecyclerView.I2(view, rect);
        }
    }

    @Override
    public final int o1(int i, ViewState viewState, j jVar) {
        hideIgnoredView();
        int o1 = super.o1(i, viewState, jVar);
        showIgnoredView();
        return o1;
    }

    public final void setAdapter(g newAdapter) {
        // The old pinned view is released first because its position belongs to the old adapter.
        removeIgnoredView(this.recycler);
        final FloatingItemPositionNotifier positionNotifier = this.positionNotifier;
        // Only adapters providing a floating view holder are tracked
        if (!(newAdapter instanceof HasFloatingViewHolder)) {
            newAdapter = null;
        }
        // The observer moves from the old adapter to the new one; an adapter without
        // HasFloatingViewHolder counts as null, which leaves the observer unregistered.
        final AdapterDataObserver dataObserver = positionNotifier.dataObserver;
        final g oldAdapter = positionNotifier.adapter;
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }
        // The immediate rescan sets needsIgnoredViewUpdate, so the next layout pins an item from
        // the new data.
        positionNotifier.adapter = newAdapter;
        ((FloatingItemPositionNotifier.InnerAdapterDataObserver) dataObserver).updateFloatingItemPosition();
    }

    @Override
    public final void p1(int i) {
        hideIgnoredView();
        super.p1(i);
        showIgnoredView();
    }

    public final void updateIgnoredViewPosition() {
        // Does nothing until X0 has pinned a view and resolved its holder.
        if (this.ignoredView != null && this.ignoredViewHolder != null) {
            final FloatingViewState viewState = this.viewState;
            final int b = viewState.position;

            View visibleFloatingView = null;
            View firstVisibleView = null;
            // k is one less than k0(), so the last child is never checked. If child 0 has x0 5 and
            // the pinned position is 7, index 2 is tried and accepted only when x0 of that child
            // is also 7.
            int k = this.k0() - 1;
            if (k > 0) {
                int index = b - i.x0(this.j0(0));
                if (index >= 0 && index < k) {
                    firstVisibleView = this.j0(index);
                    if (i.x0(firstVisibleView) == b) {
                        visibleFloatingView = firstVisibleView;
                    }
                }
            }
            // Compute offset and display mode
            final View ignoredView = this.ignoredView;
            final FloatingLayoutHelper layoutHelper = this.layoutHelper;

            // When the matching child is found, the chosen helper derives mode and offset from the
            // two views; otherwise mode 1 with no shift is used, and both go to the pinned view
            // and its holder.
            if (visibleFloatingView != null) {
                final FloatingLayoutHelper.OmniboxAnchorLayoutHelper helper = layoutHelper.attrsProvider.getOmniboxPosition() == 2 ? layoutHelper.topAnchorHelper : layoutHelper.bottomAnchorHelper;
                helper.computeOffsetState(viewState, ignoredView, visibleFloatingView);
            } else {
                viewState.displayMode = 1;
                viewState.offset = 0;
            }

            // Update UI
            ignoredView.setTranslationY(viewState.offset);
            ((SsdkTurboCarouselViewHolder) this.ignoredViewHolder).setDisplayMode(viewState.displayMode);
        }
    }

    @Override
    public final void q(int i, int i2) {
        hideIgnoredView();
        super.q(i, i2);
        showIgnoredView();
    }

    @Override
    public final int q1(int i, ViewState viewState, j jVar) {
        hideIgnoredView();
        int q1 = super.q1(i, viewState, jVar);
        showIgnoredView();
        // Unlike o1, q1 refreshes the pinned view's offset after its delegate returns.
        updateIgnoredViewPosition();
        return q1;
    }
}

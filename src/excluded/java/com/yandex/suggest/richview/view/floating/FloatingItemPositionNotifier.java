/*
 * Keeps a layout manager informed of which adapter position holds the floating item. One inner
 * observer reacts to every kind of adapter change by rescanning the current adapter. It writes the
 * position it finds into the manager's view state and flags the floating view for rebuilding on
 * the next layout. The observer reads the adapter field and the manager reference when each change
 * arrives, so the adapter must be assigned from outside before changes matter.
 */
package com.yandex.suggest.richview.view.floating;

import androidx.recyclerview.widget.g;

import com.yandex.suggest.richview.adapters.recycler.SuggestRecyclerAdapter;

import unnamed.AdapterDataObserver;
import unnamed.ManagerHolder;

class FloatingItemPositionNotifier<T extends g & HasFloatingViewHolder> {
    /**
     * Null when no adapter is tracked; an update then reports position -1.
     */
    public T adapter;

    public final ManagerHolder layoutManagerRef;

    public final AdapterDataObserver dataObserver;

    public class InnerAdapterDataObserver extends AdapterDataObserver {
        @Override
        public final void onChanged() {
            updateFloatingItemPosition();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            updateFloatingItemPosition();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            updateFloatingItemPosition();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updateFloatingItemPosition();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updateFloatingItemPosition();
        }

        @Override
        public final void onItemRangeMoved(int positionStart, int itemCount) {
            updateFloatingItemPosition();
        }

        /**
         * Scans positions from 0 upward and keeps the first match, so with several floating items
         * only the lowest index counts; e.g. view types [1, 13, 13] give 1. With no adapter, an
         * empty one, or a null floating view holder the result stays -1.
         */
        public final void updateFloatingItemPosition() {
            ManagerHolder floatingLayoutManager = FloatingItemPositionNotifier.this.layoutManagerRef;
            T t = FloatingItemPositionNotifier.this.adapter;
            int floatingItemPosition = -1;
            if (t != null) {
                int itemCount = t.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    SuggestRecyclerAdapter suggestAdapter = (SuggestRecyclerAdapter) FloatingItemPositionNotifier.this.adapter;
                    // 13 is the view type of the floating item
                    if (suggestAdapter.floatingViewHolder != null && suggestAdapter.getItemViewType(i) == 13) {
                        floatingItemPosition = i;
                        break;
                    }
                }
            }
            FloatingLayoutManager layoutManager = (FloatingLayoutManager) floatingLayoutManager.target;
            // Setting the flag makes the next non-pre-layout pass of the manager release the old
            // floating view and take one for this position.
            layoutManager.viewState.position = floatingItemPosition;
            layoutManager.needsIgnoredViewUpdate = true;
        }
    }

    /**
     * The observer is only created here; registering it with an adapter is left to the caller, as
     * setAdapter in the layout manager does.
     */
    public FloatingItemPositionNotifier(ManagerHolder floatingLayoutManager) {
        this.layoutManagerRef = floatingLayoutManager;
        this.dataObserver = new InnerAdapterDataObserver();
    }
}

/*
 * Wraps a horizontally scrolling RecyclerView that is backed by a DebugPanelAdapter. The public
 * constructor builds the RecyclerView first. The private constructor then registers two observers
 * that point back at this holder: an adapter data observer, and a lifecycle observer on the mapper
 * owner's lifecycle. savedLayoutState holds a layout-manager state, and restoreScrollState applies
 * it only once the adapter's x0() is nonzero, then clears it.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalListViewHolder extends vl50 {
    public final AdapterObserverLambda adapterObserver;
    public final DebugPanelAdapter adapter;
    /**
     * Pending layout-manager state to apply; null when there is nothing to restore.
     */
    public Parcelable savedLayoutState;
    public final RecyclerView recyclerView;

    public HorizontalListViewHolder(PlayableMapper mapper, DebugPanelAdapter adapter) {
        // Building the view in a static helper lets it exist before super(view) runs.
        this(mapper, adapter, createRecyclerView(mapper, adapter));
    }

    private HorizontalListViewHolder(PlayableMapper mapper, DebugPanelAdapter adapter, RecyclerView view) {
        super(view);
        this.adapter = adapter;
        this.recyclerView = view;
        // The adapter observer keeps a reference to this holder and is registered on the same
        // adapter the RecyclerView uses.
        AdapterObserverLambda observer = new AdapterObserverLambda((byte) 1);
        observer.holder = this;
        ConstructionFence.publish();
        this.adapterObserver = observer;
        adapter.registerAdapterDataObserver(this.adapterObserver);
        Lifecycle lifecycle = ((LifecycleOwner) mapper.owner).getLifecycle();
        LifecycleObserverLambda lifecycleObserver = new LifecycleObserverLambda((byte) 8);
        lifecycleObserver.holder = this;
        ConstructionFence.publish();
        lifecycle.a(lifecycleObserver);
    }

    private static RecyclerView createRecyclerView(PlayableMapper mapper, DebugPanelAdapter debugPanelAdapter) {
        RecyclerView recyclerView = new RecyclerView((ContextThemeWrapper) mapper.context);
        // With clip-to-padding off, items can scroll into the side padding set below.
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(debugPanelAdapter);
        // Orientation 0 without reverse layout gives a horizontal LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        dl50 itemAnimator = recyclerView.getItemAnimator();
        izd simpleAnimator = itemAnimator instanceof izd ? (izd) itemAnimator : null;
        if (simpleAnimator != null) {
            simpleAnimator.g = false;
        }
        ViewGroup.MarginLayoutParams params = new hl50(-1, -2);
        params.setMargins(0, 0, 0, 0);
        recyclerView.setLayoutParams(params);
        // Only the left and right padding come from dimension resources; top and bottom keep their
        // current values.
        recyclerView.setPadding(UiUtils.getDimensionPixelSize3(2131166963, recyclerView), recyclerView.getPaddingTop(), UiUtils.getDimensionPixelSize3(2131166964, recyclerView), recyclerView.getPaddingBottom());
        return recyclerView;
    }

    public final void restoreScrollState() {
        // While x0() returns 0, nothing is restored and the saved state is kept for a later call.
        if (this.adapter.x0() != 0) {
            Parcelable parcelable = this.savedLayoutState;
            if (parcelable != null) {
                RecyclerView recyclerView = this.recyclerView;
                androidx.recyclerview.widget.f layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }
            }
            // The state is cleared even when no layout manager is attached, so it is applied at
            // most once.
            this.savedLayoutState = null;
        }
    }
}

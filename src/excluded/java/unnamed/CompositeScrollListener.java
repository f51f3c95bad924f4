/*
 * Forwards RecyclerView scroll callbacks to every listener in the set, and also drives an optional
 * tracker on scroll-state changes. When the state becomes dragging (1), tracking starts under the
 * key that the tracker's state provider returns. When the state returns to idle (0), the cache
 * provider is invoked and tracking ends under that key. Other states are only forwarded.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeScrollListener extends BaseScrollListener {

    public LinkedHashSet listeners;

    public CacheStore2 scrollTracker;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        CacheStore2 scrollTracker = this.scrollTracker;
        // RecyclerView uses 0 for idle and 1 for dragging; settling (2) reaches neither tracker
        // branch.
        if (i != 0) {
            if (i == 1 && scrollTracker != null) {
                String str = (String) ((StringProvider) scrollTracker.state).invoke();
                // A null key skips tracking for this event, but listeners are still notified.
                if (str != null) {
                    ((ScrollContext) scrollTracker.context).beginTracking(str);
                }
            }
        } else if (scrollTracker != null) {
            String str2 = (String) ((StringProvider) scrollTracker.state).invoke();
            if (str2 != null) {
                ScrollContext scrollContext = (ScrollContext) scrollTracker.context;
                ((StringProvider) scrollTracker.cache).invoke();
                scrollContext.endTracking(str2);
            }
        }
        for (BaseScrollListener baseScrollListener : (List<BaseScrollListener>) CollectionsKt.G0(this.listeners)) {
            baseScrollListener.onScrollStateChanged(recyclerView, i);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        for (BaseScrollListener baseScrollListener : (List<BaseScrollListener>) CollectionsKt.G0(this.listeners)) {
            baseScrollListener.onScrolled(recyclerView, i, i2);
        }
    }
}

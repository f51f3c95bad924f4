/*
 * Builds a controller's root view by taking a preinflated view for its layout resource id out of a
 * shared ViewCache, and inflates it from the cache's activity only when none is cached. On a miss
 * it also drops the layout id from the cache's bookkeeping sets and cancels the scheduled pending
 * task once no requested layouts remain. Both paths report hit or miss, then run the common
 * preparation and clear focus. The viewCache field has to be assigned before createView runs,
 * since it is dereferenced without a check.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashSet;

public final class CachedViewFactory extends ViewController {
    public ViewCache viewCache;

    @Override
    public final int getLayoutResId() {
        return 2131624294;
    }

    @Override
    public final TextView getTitleView() {
        return (TextView) ViewBindingUtils.find(2131428226, getView());
    }

    public final ImageButton getCloseButton() {
        return (ImageButton) ViewBindingUtils.find(2131428225, getView());
    }

    @Override
    public final View createView() {
        ViewCache cache = viewCache;

        int layoutResId = getLayoutResId();
        Integer layoutResIdKey = Integer.valueOf(layoutResId);
        FrameLayout container = new FrameLayout(context);

        HashSet requestedLayouts = (HashSet) cache.requestedLayouts;
        SparseArray viewCache2 = (SparseArray) cache.cachedViews;
        View view = (View) viewCache2.get(layoutResId);

        if (view != null) {
            // Removing the entry hands this view instance to the caller alone, so a later lookup
            // for the same layout will not return it again.
            viewCache2.remove(layoutResId);
            ViewCache.reportCacheHit(true);
        } else {
            Activity activity = (Activity) cache.activity;
            // Passing the container as parent with attachToRoot false lets the root get layout
            // params from the container without being added to it.
            view = activity.getLayoutInflater().inflate(layoutResId, container, false);
            ((HashSet) cache.cachedLayouts).remove(layoutResIdKey);

            requestedLayouts.remove(layoutResIdKey);

            // Once no layouts are awaited, the pending preload is cancelled
            if (requestedLayouts.isEmpty()) {
                PendingRemoval removal = (PendingRemoval) cache.pendingTask;
                if (removal != null) {
                    ((TaskScheduler) cache.scheduler).cancel(removal);
                    // Clearing the reference means a later miss finds no task and skips the cancel
                    // call.
                    cache.pendingTask = null;
                }
            }

            ViewCache.reportCacheHit(false);
        }

        ViewSetup.prepare(view);
        ViewFocusHelper.setFocused(view, false);
        return view;
    }

    public CachedViewFactory(final Activity activity, final byte layoutResId) {
        super(activity, layoutResId);
    }
}

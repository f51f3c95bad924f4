/*
 * Keeps the info bars shown in one container and mirrors them into an InfoBarLayout. addInfoBar
 * attaches each new bar to the container (context, tag, dismissed flag, owner), notifies every
 * registered observer, then appends a layout entry and refreshes the layout; replaceInfoBar and
 * removeInfoBarsOfClass call e() on held bars. updateVisibility pushes one flag from state to all
 * bars, relayout recomputes the layout's params and gravity, and destroy empties the layout,
 * cancels its animator and clears each bar's context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.chromium.components.infobars.InfoBar;
import org.chromium.content_public.browser.WebContents;

public class InfoBarContainer2 {
    public String tag;
    public final Context context;
    public boolean isDestroyed;
    public VisibilityState state;
    public final int containerId;
    public boolean isDismissed;
    public final InfoBarLayout layout;
    /**
     * Bars in insertion order; addInfoBar appends layout entries in the same order.
     */
    public final ArrayList infoBars;
    public int priority;
    public final ItemList6 observers;

    public InfoBarContainer2(Context context, int containerId, InfoBarLayout layout) {
        ArrayList list = new ArrayList();
        this.infoBars = list;
        ItemList6 list6 = new ItemList6();
        this.observers = list6;
        this.context = context;
        this.containerId = containerId;
        this.layout = layout;
    }

    /**
     * When an equal bar is already held, e() is called on the held instance found by equals before
     * addInfoBar is tried with the new one.
     */
    public final void replaceInfoBar(InfoBar bar) {
        ArrayList list = infoBars;
        boolean contains = list.contains(bar);
        if (contains) {
            int indexOf = list.indexOf(bar);
            Object obj = list.get(indexOf);
            ((InfoBar) obj).e();
        }
        addInfoBar(bar);
    }

    public void addInfoBar(InfoBar barNullable) {
        // Null and already held bars are ignored, so adding the same bar twice yields one entry
        // and one observer callback.
        if (barNullable != null) {
            boolean contains = infoBars.contains(barNullable);
            if (!contains) {
                infoBars.add(barNullable);
                // The bar gets the context, tag and dismissed flag as they are now; later changes
                // to these fields are not pushed to bars already added.
                barNullable.e = context;
                barNullable.k = tag;
                barNullable.l = isDismissed;
                barNullable.d = this;

                // Observers are notified before the layout entry is added, so onInfoBarAdded runs
                // before the layout has been refreshed.
                ItemIterator destroyedVal = new ItemIterator(this.observers);
                while (destroyedVal.hasNext()) {
                    InfoBarObserver priorityVal = (InfoBarObserver) destroyedVal.next();
                    priorityVal.onInfoBarAdded();
                }

                int statusState = 0;
                InfoBarEntry entry = new InfoBarEntry(barNullable, statusState);
                InfoBarLayout layout = this.layout;
                ArrayList entries = layout.entries;
                entries.add(entry);
                layout.refresh();
            }
        }
    }

    public void destroy() {
        isDestroyed = true;

        InfoBarLayout layout = this.layout;
        layout.removeAllViews();
        ArrayList views = layout.views;
        views.clear();
        ArrayList entries = layout.entries;
        entries.clear();

        LayoutAnimator animator = layout.animator;
        if (animator != null) {
            animator.cancel();
            layout.animator = null;
        }

        ArrayList snapshot = new ArrayList(infoBars);
        for (int index = 0, count = snapshot.size(); index < count; index++) {
            Object item = snapshot.get(index);
            InfoBar bar = (InfoBar) item;
            bar.getClass();
        }

        // A copy is walked; bars stay in infoBars but each loses its context.
        ArrayList localSnapshot = new ArrayList(infoBars);
        for (int i = 0, s = localSnapshot.size(); i < s; i++) {
            Object itemB = localSnapshot.get(i);
            InfoBar nullableBar = (InfoBar) itemB;
            nullableBar.e = null;
        }
    }

    /**
     * A copy is walked so the loop covers a fixed list even if e() alters infoBars; isInstance
     * also matches subclasses of className.
     */
    public final void removeInfoBarsOfClass(Class className) {
        ArrayList snapshot = new ArrayList(infoBars);
        for (int i = 0, count = snapshot.size(); i < count; i++) {
            Object item = snapshot.get(i);
            InfoBar nullableBar = (InfoBar) item;
            if (className.isInstance(nullableBar)) {
                nullableBar.e();
            }
        }
    }

    public final void updateVisibility() {
        Context ctx = this.context;
        // state must be set before this is called; visibility is computed once and the same flag
        // goes to every bar.
        VisibilityState state = this.state;
        boolean visible = state.isVisibleFor(ctx);
        ArrayList bars = this.infoBars;
        for (int i = 0, size = bars.size(); i < size; i++) {
            Object item = bars.get(i);
            InfoBar nullableBar = (InfoBar) item;
            nullableBar.r(visible);
        }
    }

    public final void relayout() {
        InfoBarLayout layout = this.layout;
        LayoutAnimator animator = layout.animator;
        // Any pending animation is flushed before params are recomputed.
        if (animator != null) {
            animator.flush();
        }

        Context context = layout.getContext();
        InfoBarLayoutPolicy layoutPolicy = layout.layoutPolicy;
        ViewGroup.MarginLayoutParams initialLayoutParams = layoutPolicy.createLayoutParams(context);
        layout.setLayoutParams(initialLayoutParams);

        int gravity = layout.computeGravity();
        layout.setGravity(gravity);

        Context newContext = layout.getContext();
        boolean needsLayoutUpdate = layoutPolicy.needsLayoutUpdate(newContext);
        // Per-view layout state and params are rebuilt only when the policy reports the context
        // needs it; otherwise only the container's own params and gravity change, and the refresh
        // below runs either way.
        if (needsLayoutUpdate) {
            ArrayList entries = layout.views;
            for (int i = 0, size = entries.size(); i < size; i++) {
                Object item = entries.get(i);
                InfoBarView nullableView = (InfoBarView) item;

                InfoBarEntry entry = nullableView.entry;
                InfoBarLayoutState layoutState = entry.getLayoutState();
                nullableView.setLayoutState(layoutState);

                InfoBarEntry profilePathVal = nullableView.entry;
                ViewGroup.MarginLayoutParams layoutParams = layout.layoutParamsFor(profilePathVal);
                nullableView.setLayoutParams(layoutParams);
            }
        }

        layout.refresh();
    }

    public void onWebContentsChanged(WebContents contents) {
    }
}

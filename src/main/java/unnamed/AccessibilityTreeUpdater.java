/*
 * Installs a tracking accessibility delegate on every view under an activity's content root.
 * registerObservers hooks layout and window-attach callbacks on that root. scheduleUpdate walks
 * the tree at once when the timeout has passed since the last walk, and otherwise posts one
 * delayed run. The listener list is handed by reference to every delegate installed, so later
 * additions and removals reach delegates already in place.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AccessibilityTreeUpdater implements SearchSourceListener {

    public long currentTime;
    public final Handler handler;
    public final GlobalLayoutCallback layoutListener;
    public long lastRunTime;
    public final WindowAttachCallback attachListener;
    public final ArrayList listeners = new ArrayList();
    public boolean scheduled;
    public final long timeoutMs;
    public final ViewGroup rootView;

    /**
     * Recurses depth-first through child views. A view that already has a tracking delegate keeps
     * it. Any other view gets a new delegate wrapping its previous delegate, which may be null.
     */
    public static void updateAccessibilityTree(View view, List listeners) {
        View.AccessibilityDelegate delegate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            delegate = view.getAccessibilityDelegate();
        } else {
            // Older platforms have no getter, so the delegate is read through the reflected field.
            Field field = TrackingAccessibilityDelegate.delegateField;
            Object value;
            if (field != null) {
                try {
                    value = field.get(view);
                } catch (IllegalAccessException e) {
                    // Rethrows the checked exception unchanged through sneakyThrow instead of
                    // wrapping it.
                    throw AccessibilityTreeUpdater.<RuntimeException>sneakyThrow(e);
                }
            } else {
                value = null;
            }
            // A missing field and a value that is not a delegate both count as no existing
            // delegate.
            if (value instanceof View.AccessibilityDelegate) {
                delegate = (View.AccessibilityDelegate) value;
            } else {
                delegate = null;
            }
        }
        if (!(delegate instanceof TrackingAccessibilityDelegate)) {
            TrackingAccessibilityDelegate delegate2 = new TrackingAccessibilityDelegate();
            delegate2.original = delegate;
            delegate2.listeners = listeners;
            delegate2.nodeCache = new HashMap();
            Logger6.log();
            view.setAccessibilityDelegate(delegate2);
        }
        if (view instanceof ViewGroup) {
            Iterator iterator = CommonUtils5.childIterator((ViewGroup) view);
            while (iterator.hasNext()) {
                updateAccessibilityTree((View) iterator.next(), listeners);
            }
        }
    }

    public AccessibilityTreeUpdater(Activity activity) {
        this.rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The timeout defaults to 0, so an update runs immediately whenever at least one
        // millisecond has passed since the last walk.
        this.timeoutMs = AppUtils2.getIntWithDefault(AccessibilityExperiments.INSTANCE, "update_tree_view_timeout_ms", 0);
        this.handler = new Handler(Looper.getMainLooper());
        GlobalLayoutCallback onGlobalLayoutListener = new GlobalLayoutCallback((byte) 1);
        onGlobalLayoutListener.owner = this;
        Logger6.log();
        this.layoutListener = onGlobalLayoutListener;
        WindowAttachCallback onWindowAttachListener = new WindowAttachCallback();
        onWindowAttachListener.owner = this;
        Logger6.log();
        this.attachListener = onWindowAttachListener;
    }

    /**
     * Keeps at most one entry per listener.
     */
    public final void addListener(TreeListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void onUpdate() {
        registerObservers();
    }

    public final void removeListener(TreeListener listener) {
        this.listeners.remove(listener);
    }

    public final void scheduleUpdate() {
        // lastRunTime starts at 0, so the first call always walks the tree.
        this.currentTime = System.currentTimeMillis();
        // Example: with a 500 ms timeout and the last walk 200 ms ago, no walk happens and one
        // runnable is posted for 500 ms later. Further calls post nothing while scheduled is true.
        if (this.currentTime - this.lastRunTime > this.timeoutMs) {
            updateAccessibilityTree(this.rootView, this.listeners);
            this.lastRunTime = this.currentTime;
        } else if (!this.scheduled) {
            this.scheduled = true;
            MainThreadPoster2 runnable = new MainThreadPoster2((byte) 2);
            runnable.owner = this;
            Logger6.log();
            // The delay is the full timeout, not what remains of the current window.
            this.handler.postDelayed(runnable, this.timeoutMs);
        }
    }

    public final void registerObservers() {
        ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
        viewTreeObserver.addOnWindowAttachListener(this.attachListener);
    }

    /**
     * Casting to T, which callers infer as RuntimeException, lets a checked exception escape
     * without a throws clause. The return type lets call sites write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

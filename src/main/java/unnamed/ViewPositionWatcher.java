/*
 * Watches a view's window position and size, calling onChange when any of the four differs from
 * the last recorded values, and removes its layout, pre-draw and handler callbacks on close. All
 * fields are public and must be set before use; calling notifyIfMoved(false) records a baseline
 * without notifying.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPositionWatcher implements ResourceHandle {
    public Handler handler;
    public Runnable pendingUpdate;
    public View view;
    public kotlin.jvm.functions.Function0 onChange;
    public ViewTreeObserver treeObserver;
    public View.OnLayoutChangeListener layoutChangeDispatcher;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public int[] location;
    public int lastX;
    public int lastY;
    public int lastWidth;
    public int lastHeight;
    public boolean closed;

    public final void notifyIfMoved(boolean notify) {
        int[] loc = location;
        View currentView = view;
        // Once closed, the watcher neither measures nor notifies.
        if (closed) return;

        currentView.getLocationInWindow(loc);
        int width = currentView.getWidth();
        int height = currentView.getHeight();

        if (loc[0] != lastX || loc[1] != lastY || width != lastWidth || height != lastHeight) {
            lastX = loc[0];
            lastY = loc[1];
            lastWidth = width;
            lastHeight = height;
            if (notify) {
                onChange.invoke();
            }
        }
    }

    @Override
    public final void close() {
        ViewTreeObserver observer = treeObserver;
        if (closed) return;
        closed = true;
        view.removeOnLayoutChangeListener(layoutChangeDispatcher);
        // The stored observer can die when the view is reattached, so the view's current one is
        // tried, and removal is attempted only on a live observer because a dead one throws
        // IllegalStateException.
        if (!observer.isAlive()) {
            observer = view.getViewTreeObserver();
        }
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        handler.removeCallbacks(pendingUpdate);
    }
}

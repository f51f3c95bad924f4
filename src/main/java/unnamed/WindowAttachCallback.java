package unnamed;

import android.view.ViewTreeObserver;

/**
 * Rebuilds the owner's accessibility tree when the root is attached to a window, and takes the
 * layout listener off the tree observer when it is detached.
 */
public final class WindowAttachCallback implements ViewTreeObserver.OnWindowAttachListener {
    public AccessibilityTreeUpdater owner;

    @Override
    public void onWindowAttached() {
        owner.scheduleUpdate();
    }

    @Override
    public void onWindowDetached() {
        owner.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(owner.layoutListener);
    }
}

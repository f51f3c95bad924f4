package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global layout listener; kind 1 has its AccessibilityTreeUpdater rebuild the tree after each
 * layout.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public AccessibilityTreeUpdater owner;

    public GlobalLayoutCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 1) {
            owner.scheduleUpdate();
        }
    }
}

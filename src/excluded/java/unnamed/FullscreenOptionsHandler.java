/*
 * Routes fullscreen events to one of three targets chosen by kind, casting target to the matching
 * type on each call. Kind 0 refreshes a FullscreenHost, kind 1 starts or drops a
 * FullscreenTabHolder transition, and any other kind updates a TabFullscreenHandler. target must
 * hold an object of the type that matches kind before any event arrives.
 */
package unnamed;

import android.graphics.Rect;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenOptionsHandler implements FullscreenObserver {
    public Object target;
    /**
     * Fixed at construction, and every value other than 0 and 1 takes the default branch.
     */
    public final byte kind;

    public FullscreenOptionsHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onFullscreenOptionsChanged(FullscreenOptions options) {
        switch (this.kind) {
            case 0:
                ((FullscreenHost) this.target).refresh();
                return;
            case 1:
                applyOptions(options);
                return;
            default:
                ((TabFullscreenHandler) this.target).update();
                return;
        }
    }

    @Override
    public final void onFullscreenChanged(boolean enabled, FullscreenOptions options) {
        switch (this.kind) {
            case 0:
                ((FullscreenHost) this.target).refresh();
                return;
            case 1:
                // Leaving fullscreen, or entering it without options, clears any pending
                // transition instead of applying one.
                if (enabled && options != null) {
                    applyOptions(options);
                } else {
                    ((FullscreenTabHolder) this.target).activeTransition = null;
                }
                return;
            default:
                {
                    TabFullscreenHandler tabFullscreenHandler = (TabFullscreenHandler) this.target;
                    // The enabled flag is stored before update runs, so update sees the new state.
                    tabFullscreenHandler.fullscreen = enabled;
                    tabFullscreenHandler.update();
                    return;
                }
        }
    }

    /**
     * Does nothing when options.c is zero or the current tab is not a BrowserComponents. Otherwise
     * it records a new transition with bounds from boundsProvider. If the viewport's current
     * height already matches the height of those bounds, the transition is applied and cleared at
     * once. If not, it stays active and a DeferredCallback bound to this handler is queued on it.
     */
    public void applyOptions(FullscreenOptions options) {
        FullscreenTabHolder fullscreenTabHolder = (FullscreenTabHolder) this.target;
        if (options.c != 0L) {
            Tab tab = fullscreenTabHolder.host.currentTab;
            if (tab instanceof BrowserComponents) {
                BrowserComponents components = (BrowserComponents) tab;

                FullscreenTransition transition = new FullscreenTransition(fullscreenTabHolder, options, tab);
                fullscreenTabHolder.activeTransition = transition;
                transition.rect = fullscreenTabHolder.boundsProvider.getBounds(options);
                boolean sameHeight = SizeChecks.sameSize(components.viewportState.currentHeight,
                        ((Rect) fullscreenTabHolder.activeTransition.rect).height());
                FullscreenTransition activeTransition = fullscreenTabHolder.activeTransition;
                if (sameHeight) {
                    fullscreenTabHolder.applyTransition(activeTransition);
                    fullscreenTabHolder.activeTransition = null;
                    return;
                }
                activeTransition.runWhenReady(new DeferredCallback((byte) 24, this));
            }
        }
    }
}

/*
 * Callback for fullscreen changes. Only onFullscreenChanged must be implemented; the other three
 * notifications default to doing nothing.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public interface FullscreenObserver {
    void onFullscreenChanged(boolean enabled, FullscreenOptions options);

    default void onFullscreenOptionsChanged(FullscreenOptions options) {
    }

    default void onTabFullscreenOptions(Tab tab, FullscreenOptions tabOptions) {
    }

    default void onTabSwitched(Tab tab) {
    }
}

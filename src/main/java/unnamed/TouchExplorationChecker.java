/*
 * Answers whether touch exploration is on: an override forces true, a disabled check forces false,
 * and otherwise the answer comes from the system accessibility service. The queried value is
 * cached in a static field shared by all instances, so only the first query reaches the system,
 * and nothing here refreshes it afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationChecker {
    public boolean accessibilityCheckEnabled;
    public boolean accessibilityOverride;
    // Cached touch exploration state shared by all instances
    public static Boolean touchExplorationCache;

    /**
     * Checks run in priority order, override, then the enabled flag, then the cache, so neither
     * flag touches the cache. A missing or unexpected service caches false, which is then returned
     * on every later call.
     */
    public final boolean isTouchExplorationEnabled(Context context) {
        if (accessibilityOverride) {
            return true;
        }
        if (!accessibilityCheckEnabled) {
            return false;
        }
        Boolean cached = TouchExplorationChecker.touchExplorationCache;
        if (cached != null) {
            return cached;
        }
        if (cached == null) {
            Object systemService = context.getSystemService("accessibility");
            AccessibilityManager manager;
            if (systemService instanceof AccessibilityManager) {
                manager = (AccessibilityManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                cached = manager.isTouchExplorationEnabled();
            } else {
                cached = Boolean.FALSE;
            }
            TouchExplorationChecker.touchExplorationCache = cached;
        }
        return cached;
    }
}

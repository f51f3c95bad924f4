/*
 * Hands out one hook registry per activity from a shared map, under the class lock so two threads
 * can't make two.
 */
package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps one hook registry per activity, made on first use. */
public final class ActivityHooks {
    /**
     * Weak keys let a destroyed activity and its registry be collected.
     */
    private static final Map<Activity, HookRegistry> registries = new WeakHashMap<>();

    public static synchronized HookRegistry from(Activity activity) {
        HookRegistry registry = registries.get(activity);
        if (registry == null) {
            registry = new HookRegistry();
            registries.put(activity, registry);
        }
        return registry;
    }
}

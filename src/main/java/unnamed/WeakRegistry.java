/*
 * A process-wide singleton holding a static WeakHashMap whose keys do not block garbage
 * collection.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakRegistry INSTANCE = new WeakRegistry();
}

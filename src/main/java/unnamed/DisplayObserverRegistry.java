package unnamed;

import java.util.WeakHashMap;

/**
 * A window's display: its current rotation (a Surface.ROTATION_* constant) and the observers of its
 * changes, held weakly as the keys of a map.
 */
public final class DisplayObserverRegistry {
    public final WeakHashMap<DisplayObserver, Object> observers = new WeakHashMap<>();
    public int rotation;
}

package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps the keys handed back to it (such as ArrayKey) for reuse, up to a fixed number.
 */
public final class ArrayPool {
    public static final int MAX_SIZE = 20;
    public final ArrayDeque keys = new ArrayDeque();

    public final void offer(Poolable key) {
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}

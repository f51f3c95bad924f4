/*
 * Exposes the constant ZERO, set to 0 in a static block.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ConcurrentHashMap<>();
    }
}

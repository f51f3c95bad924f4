/*
 * Holds one process-wide MultiCallbackHolder whose target is a synchronized HashMap, created once
 * when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class SharedCache {
    public static final MultiCallbackHolder CACHE;

    static {
        MultiCallbackHolder cache = new MultiCallbackHolder((byte) 29, false);
        cache.target = Collections.synchronizedMap(new HashMap());
        Logger6.mark();
        CACHE = cache;
    }
}

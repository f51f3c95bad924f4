/*
 * Holds one process-wide NativeSharedCounter plus a per-instance mutable counter value.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {
    public static final NativeSharedCounter COUNTER = new NativeSharedCounter();
    public long cacheCounter;
}

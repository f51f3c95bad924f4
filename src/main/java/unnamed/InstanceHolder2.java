/*
 * Single-value enum whose one shared atomic reference starts out empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum InstanceHolder2 {
    INSTANCE;

    public static final AtomicReference instanceRef = new AtomicReference(null);
}

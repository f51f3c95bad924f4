/*
 * Passes the Unsafe handle and the priority byte straight to UnsafeMemoryAccess.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeInstantiator
        extends UnsafeMemoryAccess {
    public UnsafeInstantiator(Unsafe unsafe, byte priority) {
        super(unsafe, priority);
    }
}

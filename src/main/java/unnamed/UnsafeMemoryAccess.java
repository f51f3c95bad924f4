package unnamed;

import sun.misc.Unsafe;

/** Memory access through sun.misc.Unsafe; the byte tells the kind of access. */
public abstract class UnsafeMemoryAccess {
    public final Unsafe unsafe;
    public final byte kind;

    public UnsafeMemoryAccess(Unsafe unsafe, byte kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }
}

/*
 * Math.min(0, 1023) is 0, so PACKED_DEFAULT has zeros in bit 50 and up and all 50 low bits set,
 * giving 0x3ffffffffffff.
 */
package unnamed;

public abstract class PackedDefaults {
    public static final long PACKED_DEFAULT;
    public static final int DEFAULT_INDEX;

    static {
        int min = Math.min(0, 1023);
        PACKED_DEFAULT = ((long) min << 50) | 0x3ffffffffffffL;
        DEFAULT_INDEX = 0;
    }
}

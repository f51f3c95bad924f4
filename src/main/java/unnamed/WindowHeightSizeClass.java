/*
 * Height size class backed by a single byte, with shared constants for 0, 1 and 2. Equality and
 * hashing use only that byte, so a new instance with value 1 equals MEDIUM.
 */
package unnamed;

public final class WindowHeightSizeClass {
    public final byte value;
    public static final WindowHeightSizeClass COMPACT;
    public static final WindowHeightSizeClass MEDIUM;
    public static final WindowHeightSizeClass EXPANDED;

    static {
        COMPACT = new WindowHeightSizeClass(0);
        MEDIUM = new WindowHeightSizeClass(1);
        EXPANDED = new WindowHeightSizeClass(2);
    }

    /**
     * The int is narrowed to a byte, so 256 wraps to 0 and compares equal to COMPACT.
     */
    public WindowHeightSizeClass(int v) {
        super();
        this.value = (byte) v;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if(this == other) {
            return true;
        }
        if(other != null) {
            Class otherClass = other.getClass();
            if(WindowHeightSizeClass.class == otherClass) {
                if(((WindowHeightSizeClass)other).value != this.value) {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Any value other than 0, 1 or 2, such as 5, prints as UNKNOWN.
        return "WindowHeightSizeClass: " + (this.equals(WindowHeightSizeClass.COMPACT) ? "COMPACT" : (this.equals(WindowHeightSizeClass.MEDIUM) ? "MEDIUM" : (this.equals(WindowHeightSizeClass.EXPANDED) ? "EXPANDED" : "UNKNOWN")));
    }
}

package unnamed;

// Mutable holder for a short, an int and a long value.
public final class ScalarHolder {
    /**
     * All three fields start at zero. Nothing here limits their range.
     */
    public short shortValue;

    public int intValue;

    public long longValue;
}

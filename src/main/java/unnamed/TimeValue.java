package unnamed;

/**
 * The type that NetworkError2 holds: a value packed into one long (such as an x, y offset as two
 * floats).
 */
public class TimeValue {
    public long packed;

    /** The packed value itself. */
    public long getValue() {
        return packed;
    }

    /** The value boxed from its packed form. */
    public static TimeValue of(long packed) {
        TimeValue value = new TimeValue();
        value.packed = packed;
        return value;
    }
}

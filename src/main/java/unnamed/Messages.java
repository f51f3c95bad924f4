package unnamed;

import java.util.Objects;

/**
 * Static helpers that the renaming put under one name: the steps of generated hashCode methods,
 * a stack frame lookup and histogram samples (kept as StateFactory keeps them).
 */
public final class Messages {
    private Messages() {
    }

    /** One step of a generated hashCode: (hash + the value's hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int combineBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The stack frame depth levels above the caller (0: the caller itself), or null past the stack's end. */
    public static Object getStackElement(int depth) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return depth + 1 < trace.length ? trace[depth + 1] : null;
    }

    public static void recordSparse(int sample, String name) {
        StateFactory.record(name, sample);
    }

    public static void recordEnumerated(int sample, int boundary, String name) {
        StateFactory.recordEnum(sample, boundary, name);
    }

    /** Records sample clamped to min..max; buckets is the histogram's bucket count. */
    public static void recordCustomCounts(String name, int sample, int min, int max, int buckets) {
        StateFactory.record(name, Math.min(Math.max(sample, min), max));
    }
}

package unnamed;

/**
 * The base class that EmptyStub3 names; it also holds the time helpers that callers use.
 */
public abstract class TimeUtils {
    /**
     * Two durations (in the same unit) are the same time when their values are equal.
     */
    public static boolean sameTime(long a, long b) {
        return a == b;
    }
}

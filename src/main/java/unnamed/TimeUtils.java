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

    /**
     * The index of the last value in the ascending list that is at most the given one, or 0 where
     * every value is greater.
     */
    public static int binarySearchFloor(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        int found = 0;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (list.get(middle) <= value) {
                found = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return found;
    }

    /**
     * The index of the last value in the ascending array that is at most the given one (below it
     * where inclusive is false), or 0 where there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = 0;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (array[middle] < value || (inclusive && array[middle] == value)) {
                found = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return found;
    }

    /** The value, clamped to min..max. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}

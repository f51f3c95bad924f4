package unnamed;

/**
 * Range checks of the array helpers.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Throws IndexOutOfBoundsException when the end of a range lies past the array's size. */
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}

/*
 * Static integer helpers for capacity arithmetic: previousOfSeven(16) is 14 and nextOddIndex(7) is
 * 15. highestBitMask(5) is 7, the all-ones mask up to the highest set bit, and zero or negative
 * input gives 0.
 */
package unnamed;

public abstract class IntMath {
    public static final long[] LONG_MASKS = {-9187201950435737345L, -1L};

    static {
        new androidx.collection.MutableScatterMap(0);
    }

    public static int previousOfSeven(int capacity) {
        return capacity == 7 ? 6 : (capacity - (capacity / 8));
    }

    public static int nextOddIndex(int capacity) {
        return capacity == 0 ? 6 : (capacity * 2) + 1;
    }

    public static int highestBitMask(int capacity) {
        return capacity > 0 ? (0xFFFFFFFF >>> Integer.numberOfLeadingZeros(capacity)) : 0;
    }

    public static int nextSevenIndex(int capacity) {
        return capacity == 7 ? 8 : CommonUtils5.divideOffsetInt(capacity, 1, 7, capacity);
    }
}

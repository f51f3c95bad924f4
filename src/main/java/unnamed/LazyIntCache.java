/*
 * Caches ints read from an IntSource: the first value, the maximum over the first count indices,
 * and per-index values. A negative firstValue or maxValue means not yet computed; left at the
 * default 0, they count as computed and return 0. A values entry of 0 or less also means not
 * computed, so a source value of 0 or below is fetched again on each call.
 */
package unnamed;

public final class LazyIntCache {

    public int count;
    public int firstValue;
    public int maxValue;
    public int[] values;
    public IntSource source;

    public final int computeFirst() {
        int first = this.firstValue;
        if (first < 0) {
            first = this.source.get(0);
        } else {
            return first;
        }
        this.firstValue = first;
        return this.firstValue;
    }

    /**
     * Starts from the first value and scans indices 1..count-1. For example, source values 4, 9, 2
     * give 9. With count 0 it still reads index 0 through computeFirst.
     */
    public final int computeMax() {
        int i = this.maxValue;
        if (i < 0) {
            i = computeFirst();
            for (int index = 1; index < this.count; index++) {
                i = Math.max(i, this.source.get(index));
            }
            this.maxValue = i;
        }
        return this.maxValue;
    }

    /**
     * Indices are clamped. With count 3, valueAt(7) returns valueAt(2) and valueAt(-1) returns
     * valueAt(0). An empty cache returns 0. values must hold at least count entries.
     */
    public final int valueAt(int i) {
        int[] iArr = this.values;
        int i2 = this.count;

        if (i2 == 0) {
            return 0;
        }
        if (i < 0) {
            return valueAt(0);
        }
        if (i >= i2) {
            return valueAt(i2 - 1);
        }
        if (iArr[i] <= 0) {
            iArr[i] = this.source.get(i);
        }
        return iArr[i];
    }
}

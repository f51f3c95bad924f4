/*
 * Lazily computes and caches the first size and the largest of the first size entries read from a
 * SizeSource.
 */
package unnamed;

public final class SizeCache {
    public int size;
    public int cachedFirst;
    public int cachedMax;
    public SizeSource sizes;

    // a negative cached value means it has not been computed yet
    public final int getFirst() {
        int first = this.cachedFirst;
        if (first < 0) {
            first = sizes.get(0);
            this.cachedFirst = first;
        }
        return first;
    }

    public final int getMax() {
        int max = this.cachedMax;
        if (max < 0) {
            max = getFirst();
            // The loop starts at 1 because getFirst already covers index 0. With size 0 or 1 the
            // result is just sizes.get(0).
            for (int i = 1; i < size; i++) {
                max = Math.max(max, sizes.get(i));
            }
            this.cachedMax = max;
        }
        return max;
    }
}

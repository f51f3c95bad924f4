package unnamed;

import java.util.Collection;

/**
 * Collection helpers of the viewport adapters.
 */
public final class BlendModeMapper {
    private BlendModeMapper() {
    }

    /** True for null as for an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Places children of the given sizes one after another from the top (or start): each position
     * is the sum of the sizes before it, walked from the last child when reverseInput is set.
     */
    public static void arrangeTop(int[] sizes, int[] outPositions, boolean reverseInput) {
        place(0, sizes, outPositions, reverseInput);
    }

    /** Places the children as arrangeTop does, shifted so that the last one ends at totalSize. */
    public static void arrangeBottom(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        place(totalSize - consumed, sizes, outPositions, reverseInput);
    }

    private static void place(int start, int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = start;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}

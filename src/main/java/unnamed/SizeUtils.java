package unnamed;

/** Packs four sizes of 16 bits each into one long; a bit of mask set leaves that size at its default, 0. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long pack(int first, int second, int third, int fourth, int mask) {
        int[] sizes = {first, second, third, fourth};
        long packed = 0;
        for (int i = 0; i < 4; i++) {
            int size = (mask & (1 << i)) != 0 ? 0 : sizes[i];
            packed |= (size & 0xFFFFL) << (16 * (3 - i));
        }
        return packed;
    }
}

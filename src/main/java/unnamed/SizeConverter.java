package unnamed;

/**
 * Reads a shape size packed into one long: the width's float bits in the high 32 bits, the
 * height's in the low 32 bits.
 */
public final class SizeConverter {
    private SizeConverter() {
    }

    /** The smaller of the absolute width and height. */
    public static float convert(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return Math.min(Math.abs(width), Math.abs(height));
    }
}

package unnamed;

/**
 * A width and a height packed into one long: the width in the high 32 bits, the height in the
 * low 32 bits.
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}

/*
 * Immutable holder pairing a SizeHolder with two floats, its scaled range and scaled size, set
 * once in the constructor.
 */
package unnamed;

public final class ScaledRange {
    public final SizeHolder range;
    public final float scaledRange;
    public final float scaledSize;

    public ScaledRange(SizeHolder dimen, float scaledRange, float scaledSize) {
        this.range = dimen;
        this.scaledRange = scaledRange;
        this.scaledSize = scaledSize;
    }
}

/*
 * Maps indices and pixel positions for a viewport in two modes chosen by the constructor. Kind 0
 * clamps to the bounds, and kind 1 wraps around cyclically. Both index methods return -1 when the
 * inherited total is zero or less. The one-argument constructor sets only the kind and the base
 * values.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ViewportIndexMapper extends IndexMapper {
    public final byte kind;
    public int firstIndex;
    public int count;
    public int size;
    public int offset;
    public DisplayMetrics displayMetrics;

    public ViewportIndexMapper(int firstVisibleIndex) {
        super((byte) 11, firstVisibleIndex);
        this.kind = 1;
    }

    public ViewportIndexMapper(int firstIndex, int count, int size, int offset, DisplayMetrics displayMetrics) {
        super((byte) 11, count);
        this.kind = 0;
        this.firstIndex = firstIndex;
        this.count = count;
        this.size = size;
        this.offset = offset;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public final int indexAfter(int index) {
        int result;
        final byte b = this.kind;
        if ((b & 255) != 0) {
            // Example with firstIndex 3, count 5 and index 4: kind 1 gives (3+4)%5 = 2, wrapping
            // back to the start, while kind 0 gives min(7, 4) = 4.
            result = this.total <= 0 ? -1 : (this.firstIndex + index) % this.count;
        } else {
            result = this.total <= 0 ? -1 : Math.min(this.firstIndex + index, this.count - 1);
        }
        return result;
    }

    @Override
    public final int positionAt(int index) {
        final byte b = this.kind;
        switch (b & 255) {
            case 0: {
                // The index is converted to pixels through the display metrics, rounded, shifted
                // by offset, and then clamped to the range 0 to size.
                int displayedRelativePosition = DimensionUtils.roundToInt(HandlerUtils.toPixels(Integer.valueOf(index), this.displayMetrics));
                return Math.min(Math.max(0, displayedRelativePosition + this.offset), this.size);
            }
            default: {
                int correctedOffset = DimensionUtils.roundToInt(HandlerUtils.toPixels(index, this.displayMetrics)) + this.offset;
                int size = this.size;
                // Java's % keeps the sign of the dividend, so a negative result gets size added:
                // with size 100, a corrected offset of -30 becomes 70.
                int remainder = correctedOffset % size;
                return remainder < 0 ? remainder + size : remainder;
            }
        }
    }

    @Override
    public final int indexBefore(int index) {
        int result;
        final byte b = this.kind;
        switch (b & 255) {
            case 0:
                // Kind 0 stops at zero: firstIndex 2 with index 5 gives 0 rather than -3.
                result = this.total <= 0 ? -1 : Math.max(0, this.firstIndex - index);
                return result;
            default:
                if (this.total <= 0) {
                    result = -1;
                } else {
                    int count = this.count;
                    // Example: count 5, firstIndex 1, index 4 gives (1-4)%5 = -3. Its sign differs
                    // from count, so 5 is added, giving 2.
                    int remainder = (this.firstIndex - index) % count;
                    // floor modulo: adds count when the remainder is non-zero and its sign differs from count
                    result = (count & ((remainder ^ count) & (-remainder | remainder)) >> 31) + remainder;
                }
                return result;
        }
    }
}

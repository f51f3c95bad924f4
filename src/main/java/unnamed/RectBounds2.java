/*
 * Immutable float rectangle with derived width and height. Equality uses Float.compare on each
 * field, so NaN equals NaN and 0.0 differs from -0.0, unlike ==. The hash combines the fields in
 * the order left, top, right, bottom.
 */
package unnamed;

public final class RectBounds2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getHeight() {
        // Nothing enforces an ordering of the sides, so the height is negative when bottom is less
        // than top: top 50 and bottom 20 give -30.
        return this.bottom - this.top;
    }

    public final float getWidth() {
        // Likewise, left 10 and right 40 give width 30, and swapping them gives -30.
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectBounds2)) {
            return false;
        }
        RectBounds2 rectBounds2 = (RectBounds2) other;
        return Float.compare(this.left, rectBounds2.left) == 0 && Float.compare(this.top, rectBounds2.top) == 0 && Float.compare(this.right, rectBounds2.right) == 0 && Float.compare(this.bottom, rectBounds2.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtils.hashStep(this.right, HashUtils.hashStep(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Bounds(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}

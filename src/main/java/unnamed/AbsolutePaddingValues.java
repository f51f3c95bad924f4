/*
 * Padding with fixed left, top, right and bottom values that are returned the same way for either
 * layout direction. The constructor rejects negative values, and equality, hashing and toString
 * cover all four sides.
 */
package unnamed;

public final class AbsolutePaddingValues implements AlphaProvider {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public AbsolutePaddingValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        // The non-short-circuit & checks all four values. NaN fails every >= comparison, so NaN is
        // rejected as well.
        boolean noNegative =
                (left >= 0.0F) & (top >= 0.0F) & (right >= 0.0F) & (bottom >= 0.0F);
        if (!noNegative) {
            Checks.failIllegalArgument("Padding must be non-negative");
            throw null;
        }
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    /**
     * The direction argument is ignored, so left stays the left edge in both LTR and RTL.
     */
    @Override
    public final float getLeft(Direction ltrRtl) {
        return this.left;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getRight(Direction ltrRtl) {
        return this.right;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AbsolutePaddingValues) {
            AbsolutePaddingValues o = (AbsolutePaddingValues) other;
            return FloatHolder.equal(this.left, o.left) &&
                    FloatHolder.equal(this.top, o.top) &&
                    FloatHolder.equal(this.right, o.right) &&
                    FloatHolder.equal(this.bottom, o.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds left, then top, then right, each step multiplied by 31, and finally adds
        // bottom's hash.
        return Float.hashCode(this.bottom) +
                HashUtils.mix(this.right,
                        HashUtils.mix(this.top,
                                Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output takes the form PaddingValues.Absolute(left=…, top=…, right=…, bottom=…).
        sb.append("PaddingValues.Absolute(left=");
        EffectUtils.appendDp(this.left, ", top=", sb);
        EffectUtils.appendDp(this.top, ", right=", sb);
        EffectUtils.appendDp(this.right, ", bottom=", sb);
        sb.append((Object) FloatHolder.format(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable value holding the three relative offset pairs of a curve segment, passing 2 to
 * FlagsBase. equals, hashCode and toString cover all six floats in order.
 */
package unnamed;

public final class RelativeCurveTo extends FlagsBase {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f. This agrees with
        // Float.hashCode, so equal objects hash alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCurveTo)) {
            return false;
        } else {
            RelativeCurveTo that = (RelativeCurveTo) other;
            if (Float.compare(this.dx1, that.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, that.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, that.dx2) != 0) {
                return false;
            } else if (Float.compare(this.dy2, that.dy2) != 0) {
                return false;
            } else if (Float.compare(this.dx3, that.dx3) != 0) {
                return false;
            } else {
                return Float.compare(this.dy3, that.dy3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds the middle four values through
        // CommonHelpers.hashFloat, and adds dy3's hash last.
        int result = Float.hashCode(this.dx1) * 31;
        result = CommonHelpers.hashFloat(this.dy1, result, 31);
        result = CommonHelpers.hashFloat(this.dx2, result, 31);
        result = CommonHelpers.hashFloat(this.dy2, result, 31);
        result = CommonHelpers.hashFloat(this.dx3, result, 31);
        return Float.hashCode(this.dy3) + result;
    }

    @Override
    public final String toString() {
        // For example, offsets 1,2,3,4,5,6 give RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=3.0,
        // dy2=4.0, dx3=5.0, dy3=6.0).
        return new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1)
                .append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2)
                .append(", dx3=").append(this.dx3).append(", dy3=").append(this.dy3).append(')').toString();
    }
}

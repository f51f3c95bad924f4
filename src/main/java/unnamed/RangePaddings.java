/*
 * Immutable value of four float paddings (left, top, right and bottom) with value equality and
 * hashing.
 */
package unnamed;

public final class RangePaddings {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RangePaddings(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangePaddings)) {
            return false;
        }
        RangePaddings rangePaddings = (RangePaddings) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; for
        // example, two paddings whose left is NaN are equal.
        if (Float.compare(this.left, rangePaddings.left) != 0 || Float.compare(this.top, rangePaddings.top) != 0 || Float.compare(this.right, rangePaddings.right) != 0 || Float.compare(this.bottom, rangePaddings.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // left, top and right join the hash in that order through HashUtils.hashStep, and bottom's
        // hash is added last.
        return Float.hashCode(this.bottom) + HashUtils.hashStep(this.right, HashUtils.hashStep(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "RangePaddings(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}

/*
 * Mutable rectangle of four floats with value equality, a matching hash and a readable string.
 */
package unnamed;

public final class ComposeBounds
{
    public float left;
    public float top;
    public float right;
    public float bottom;

    @Override public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ComposeBounds)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.left, ((ComposeBounds)other).left) != 0) {
            return false;
        }

        if(Float.compare(this.top, ((ComposeBounds)other).top) != 0) {
            return false;
        }

        if(Float.compare(this.right, ((ComposeBounds)other).right) != 0) {
            return false;
        }

        return Float.compare(this.bottom, ((ComposeBounds)other).bottom) == 0;
    }

    @Override public final int hashCode() {
        // Folds the fields in the same order equals compares them, so bounds that are equal also
        // hash alike.
        return Float.hashCode(this.bottom) + (TextUtils2.combine(this.right, TextUtils2.combine(this.top, Float.hashCode(this.left) * 31, 31), 31));
    }

    @Override public final String toString() {
        return StringFormat.begin("ArkanoidComposeBounds(left=", this.left, ", top=", this.top, ", right=") + this.right + ", bottom=" + this.bottom + ")";
    }
}

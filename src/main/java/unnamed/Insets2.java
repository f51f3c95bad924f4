/*
 * Mutable four-side inset value with field-wise equality, a matching hash and a readable toString.
 */
package unnamed;

public final class Insets2 {
    public int top;
    public int bottom;
    public int right;
    public int left;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets2)) {
            return false;
        }
        Insets2 insets2 = (Insets2) obj;
        return this.left == insets2.left && this.top == insets2.top && this.right == insets2.right && this.bottom == insets2.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31; for example 1, 2, 3, 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810. The fields are mutable, so changing one while the object
        // sits in a hash set breaks lookup.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // The printed name is InsetsValues, not the class name.
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return CommonUtils5.appendLongChar(sb, this.bottom, ')');
    }
}

/*
 * The horizontal placement of a tab, stored as a left edge and a width, with value equality on
 * both floats.
 */
package unnamed;

public final class TabPosition {
    public float left;
    public float width;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Floats are compared exactly through FloatHolder (Float.compare), as hashCode uses exact
        // float hashes.
        return FloatHolder.exactlyEqual(this.left, tabPosition.left) && FloatHolder.exactlyEqual(this.width, tabPosition.width);
    }

    public int hashCode() {
        // Computed as 31 × hash(left) + hash(width), matching the two fields compared in equals.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    public String toString() {
        String left = FloatHolder.format(this.left);
        // The right edge is derived, not stored. For example, left 10 and width 40 print right=50.
        String right = FloatHolder.format(this.left + this.width);
        String width = FloatHolder.format(this.width);
        return TextUtils2.concat(StringFormat.join("TabPosition(left=", left, ", right=", right, ", width="), width, ")");
    }
}

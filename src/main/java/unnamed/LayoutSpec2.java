/*
 * Value holding two byte overflow amounts with a vertical shift that is always zero.
 */
package unnamed;

public final class LayoutSpec2 {
    public byte horizontalOverflowDp;
    public byte verticalOverflowDp;

    @Override
    public String toString() {
        return "LayoutSpec(horizontalOverflowDp=" + this.horizontalOverflowDp
                + ", verticalOverflowDp=" + this.verticalOverflowDp + ", verticalShiftDp=0)";
    }

    @Override
    public int hashCode() {
        // The hash mixes both fields and adds the hash of 0. equals compares only the two stored
        // fields, so equal objects always get equal hashes.
        int result = Integer.hashCode(this.horizontalOverflowDp) * 31;
        result = HashUtils.combine(this.verticalOverflowDp, result, 31);
        // The vertical shift is always zero
        result = Integer.hashCode(0) + result;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutSpec2)) return false;
        LayoutSpec2 that = (LayoutSpec2) other;

        if (this.horizontalOverflowDp != that.horizontalOverflowDp) return false;
        if (this.verticalOverflowDp != that.verticalOverflowDp) return false;
        return true;
    }
}

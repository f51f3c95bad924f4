/*
 * Mutable value of four ints, start and end width and padding, with equality, hashing and text
 * over all four. The fields are public, so changing one after the object is used as a hash key
 * changes its hash.
 */
package unnamed;

public final class IconAnimationState {

    public int endPadding;

    public int endWidth;

    public int startPadding;

    public int startWidth;

    public IconAnimationState() {
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order endPadding, endWidth, startPadding, startWidth with
        // multiplier 31; with every field 1 the result is ((32·31+1)·31)+1 = 30784.
        int result = Integer.hashCode(this.endPadding);
        result = result * 31 + Integer.hashCode(this.endWidth);
        result = result * 31 + Integer.hashCode(this.startPadding);
        return result * 31 + Integer.hashCode(this.startWidth);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and other types; the class is final, so no subclass can break symmetry.
        if (!(other instanceof IconAnimationState)) return false;
        IconAnimationState state = (IconAnimationState) other;
        if (this.endPadding != state.endPadding) return false;
        if (this.endWidth != state.endWidth) return false;
        if (this.startPadding != state.startPadding) return false;
        return this.startWidth == state.startWidth;
    }

    @Override
    public String toString() {
        return "IconAnimationState(endPadding=" + this.endPadding
                + ", endWidth=" + this.endWidth
                + ", startPadding=" + this.startPadding
                + ", startWidth=" + this.startWidth
                + ")";
    }
}

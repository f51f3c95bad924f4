/*
 * Immutable triple of flags for separators at the start, between items and at the end, with NONE
 * as the all-false value, value equality and a hash that agrees with it.
 */
package unnamed;

public final class SeparatorVisibility {
    public static final SeparatorVisibility NONE = new SeparatorVisibility(false, false, false);
    public final boolean showAtStart;
    public final boolean showBetween;
    public final boolean showAtEnd;

    public SeparatorVisibility(boolean showAtStart, boolean showBetween, boolean showAtEnd) {
        this.showAtStart = showAtStart;
        this.showBetween = showBetween;
        this.showAtEnd = showAtEnd;
    }

    /**
     * True when at least one flag is set; false only for the all-false combination, as in NONE.
     */
    public final boolean isAnyVisible() {
        return this.showAtStart || this.showBetween || this.showAtEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeparatorVisibility)) {
            return false;
        }
        SeparatorVisibility separatorVisibility = (SeparatorVisibility) obj;
        if (this.showAtStart != separatorVisibility.showAtStart) {
            return false;
        }
        if (this.showBetween != separatorVisibility.showBetween) {
            return false;
        }
        return this.showAtEnd == separatorVisibility.showAtEnd;
    }

    @Override
    public final int hashCode() {
        // Mixes the flags in the same order equals compares them, through HashUtils.combine with
        // showAtEnd's hash added last. It depends only on the three flags, so equal instances hash
        // alike.
        int mix = HashUtils.combine(Boolean.hashCode(this.showAtStart) * 31, 31, this.showBetween);
        return Boolean.hashCode(this.showAtEnd) + mix;
    }

    @Override
    public final String toString() {
        // Builds the prefix with the first two flags, then CommonUtils5.appendBooleanAndBuild adds
        // showAtEnd and the closing parenthesis.
        return CommonUtils5.appendBooleanAndBuild(new StringBuilder("SeparatorVisibility(showAtStart=").append(this.showAtStart).append(", showBetween=").append(this.showBetween).append(", showAtEnd="), this.showAtEnd, ")");
    }
}

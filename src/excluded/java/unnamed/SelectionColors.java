/*
 * Immutable pair of colors, each stored as a long, for the selection handle and the selection
 * background. Equality compares both colors through ColorEquality.areEqual, and the hash combines
 * the two raw longs as 31 times the handle hash plus the background hash. toString writes both
 * values.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.handleColor = selectionHandleColor;
        this.backgroundColor = selectionBackgroundColor;
    }

    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionColors)) {
            return false;
        } else {
            SelectionColors that = (SelectionColors)other;
            Color2 companion = ColorValue.Companion;
            if (!ColorEquality.areEqual(this.handleColor, that.handleColor)) {
                return false;
            } else if (!ColorEquality.areEqual(this.backgroundColor, that.backgroundColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Color2 companion = ColorValue.Companion;
        return Long.hashCode(this.handleColor) * 31 + Long.hashCode(this.backgroundColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SelectionColors(selectionHandleColor=");
        // The handle color and the separator that follows it are appended through
        // EnumHelpers.appendTimestamp, while the background color is formatted by
        // ColorValue.describe.
        EnumHelpers.appendTimestamp(this.handleColor, ", selectionBackgroundColor=", builder);
        builder.append(ColorValue.describe(this.backgroundColor));
        builder.append(')');
        return builder.toString();
    }
}

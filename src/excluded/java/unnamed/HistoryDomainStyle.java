/*
 * Immutable style value for a history domain row, holding two int colors, a link-count color and
 * two icon tints. equals compares only these five fields. hashCode and toString also fold in fixed
 * values: Codec.DEFAULT for the backgrounds and the expand icon, a fixed time color resource and
 * DividerPolicy.PRESERVE. Those parts are the same for every instance, so only the five fields
 * tell instances apart.
 */
package unnamed;

public final class HistoryDomainStyle {
    public final int titleTextColor;
    public final int urlTextColor;
    public final ColorRef linkCountTextColor;
    public final TintValue expandIconTint;
    public final TintValue deleteIconTint;

    public HistoryDomainStyle(int titleTextColor, int urlTextColor, ColorRef linkCountTextColor, TintValue expandIconTint, TintValue deleteIconTint) {
        DividerPolicy dividerPolicy = DividerPolicy.PRESERVE;
        this.titleTextColor = titleTextColor;
        this.urlTextColor = urlTextColor;
        this.linkCountTextColor = linkCountTextColor;
        this.expandIconTint = expandIconTint;
        this.deleteIconTint = deleteIconTint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryDomainStyle)) {
            return false;
        }
        HistoryDomainStyle that = (HistoryDomainStyle) other;
        // The three object fields are dereferenced on this side, so equals needs them to be
        // non-null.
        return titleTextColor == that.titleTextColor
                && urlTextColor == that.urlTextColor
                && linkCountTextColor.equals(that.linkCountTextColor)
                && expandIconTint.equals(that.expandIconTint)
                && deleteIconTint.equals(that.deleteIconTint);
    }

    @Override
    public final int hashCode() {
        Codec background = Codec.DEFAULT;
        // The seed is the constant background's hash times 31, and each later step mixes in one
        // value in the same order that toString lists them.
        int h = background.hashCode() * 31;
        h = HashUtils.combine(titleTextColor, h, 31);
        // 2131100128 is the fixed time text color resource
        h = HashUtils.combine(2131100128, HashUtils.combine(urlTextColor, h, 31), 31);
        // Only the value of linkCountTextColor is hashed, not the object's own hashCode.
        h = HashUtils.combine(linkCountTextColor.value, h, 31);
        h = (background.hashCode() + h) * 31;
        h = (expandIconTint.hashCode() + h) * 31;
        h = (background.hashCode() + h) * 31;
        h = (deleteIconTint.hashCode() + h) * 31;
        return DividerPolicy.PRESERVE.hashCode() + h;
    }

    @Override
    public final String toString() {
        Codec background = Codec.DEFAULT;
        DividerPolicy dividerPolicy = DividerPolicy.PRESERVE;
        int titleTextColor = this.titleTextColor;
        int urlTextColor = this.urlTextColor;
        ColorRef linkCountTextColor = this.linkCountTextColor;
        TintValue expandIconTint = this.expandIconTint;
        TintValue deleteIconTint = this.deleteIconTint;

        StringBuilder sb = new StringBuilder("HistoryDomainStyle(rootBackground=");
        sb.append(background);
        sb.append(", titleTextColor=");
        sb.append(titleTextColor);
        sb.append(", urlTextColor=");
        // appendInts gets the url color, the fixed time color and the two following labels, so a
        // time color appears in the text although no field holds it.
        CommonUtils5.appendInts(urlTextColor, 2131100128, ", timeTextColor=", ", linkCountTextColor=", sb);
        sb.append(linkCountTextColor);
        sb.append(", expandIconDrawable=");
        sb.append(background);
        sb.append(", expandIconTint=");
        sb.append(expandIconTint);
        sb.append(", dividerBackground=");
        sb.append(background);
        sb.append(", deleteIconTint=");
        sb.append(deleteIconTint);
        sb.append(", dividerPolicy=");
        sb.append(dividerPolicy);
        sb.append(")");
        return sb.toString();
    }
}

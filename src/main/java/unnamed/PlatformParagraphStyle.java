/*
 * Holds two paragraph options: whether font padding is included and a numeric emoji-support mode.
 * equals and hashCode both depend on these two fields, and toString prints the mode through
 * Lookup.describe. Default holds (0, false).
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    public PlatformParagraphStyle() {
    }

    /**
     * The emoji mode comes first in the parameter list, which is the reverse of the field order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        boolean includeFontPadding = this.includeFontPadding;
        PlatformParagraphStyle other = (PlatformParagraphStyle) obj;
        if (includeFontPadding != other.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == other.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Computed as the emoji mode plus 31 times the padding hash. For Default that is 0 + 1237
        // * 31 = 38347, and with padding on it is 1231 * 31 = 38161 plus the mode.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        // The mode is printed through Lookup.describe, not as the raw int.
        sb.append(Lookup.describe(this.emojiSupportMatch));
        sb.append(')');
        return sb.toString();
    }
}

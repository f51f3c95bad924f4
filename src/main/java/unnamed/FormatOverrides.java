/*
 * Merges override arguments into a paragraph format. Each argument that is zero, null or an unset
 * line height keeps the existing value, and any other argument replaces it. When every argument is
 * unset or equal to the current value, the original instance is returned instead of a new one.
 */
package unnamed;

public abstract class FormatOverrides {

    public static final int defaultIndex = 0;

    /**
     * Unspecified text-unit value taken from TextUnits when the class loads.
     */
    public static final long defaultValue;

    static {
        TextUnitKind[] kinds = TextUnits.KINDS;
        defaultValue = TextUnits.UNSPECIFIED;
    }

    public static final ParagraphFormat copyWith(ParagraphFormat paragraphStyle, int textDirection, int textAlign, long lineHeight, IndentSpec textIndent, PlatformStyle contextualParagraphSpacing, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        // Return the same instance when no argument overrides a value
        if (textDirection == 0 || textDirection == paragraphStyle.textDirection) {
            TextUnitKind[] kinds = TextUnits.KINDS;
            // A line height counts as set only when bits 32 to 39 (mask 0xff00000000) are
            // non-zero. A value with those bits clear is treated as absent and keeps the current
            // line height.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnits.equal(lineHeight, paragraphStyle.lineHeight))
                    && (textIndent == null || textIndent.equals(paragraphStyle.textIndent))
                    && (textAlign == 0 || textAlign == paragraphStyle.textAlign)
                    && (contextualParagraphSpacing == null || contextualParagraphSpacing.equals(paragraphStyle.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(paragraphStyle.lineHeightStyle))
                    && (lineBreak == 0 || lineBreak == paragraphStyle.lineBreak)
                    && (hyphens == 0 || hyphens == paragraphStyle.hyphens)
                    && (textMotion == null || textMotion.equals(paragraphStyle.textMotion))) {
                return paragraphStyle;
            }
        }

        TextUnitKind[] kinds = TextUnits.KINDS;
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? paragraphStyle.lineHeight : lineHeight;
        IndentSpec mergedIndent = textIndent == null ? paragraphStyle.textIndent : textIndent;
        int mergedDirection = textDirection == 0 ? paragraphStyle.textDirection : textDirection;
        int mergedAlign = textAlign == 0 ? paragraphStyle.textAlign : textAlign;
        PlatformStyle currentPlatformStyle = paragraphStyle.platformStyle;
        // Behaves like the other fields: a non-null argument wins, and a null argument keeps the
        // current style, which may also be null.
        PlatformStyle mergedPlatformStyle = currentPlatformStyle != null && contextualParagraphSpacing == null ? currentPlatformStyle : contextualParagraphSpacing;
        LineHeightSpec mergedLineHeightStyle = lineHeightStyle == null ? paragraphStyle.lineHeightStyle : lineHeightStyle;
        int mergedLineBreak = lineBreak == 0 ? paragraphStyle.lineBreak : lineBreak;
        int mergedHyphens = hyphens == 0 ? paragraphStyle.hyphens : hyphens;
        MotionSpec mergedMotion = textMotion == null ? paragraphStyle.textMotion : textMotion;
        // Constructor order is direction, align, line height, indent, platform style, line height
        // style, line break, hyphens and motion, not the parameter order.
        return new ParagraphFormat(mergedDirection, mergedAlign, mergedLineHeight, mergedIndent, mergedPlatformStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}

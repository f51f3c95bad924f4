/*
 * Holds one paragraph's layout settings in nine public final fields. The constructor sets them
 * once and nothing changes them afterwards. Readers take the fields directly, since there are no
 * getters.
 */
package unnamed;

/**
 * A paragraph's layout settings: direction, alignment, line height, indent and wrapping.
 */
public final class ParagraphFormat {
    public final int textDirection;
    public final int textAlign;
    public final long lineHeight;
    public final IndentSpec textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionSpec textMotion;

    /**
     * Stores each argument unchanged with no checks, so null references and any int or long value
     * are kept exactly as passed.
     */
    public ParagraphFormat(int textDirection, int textAlign, long lineHeight, IndentSpec textIndent, PlatformStyle platformStyle,
            LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        this.textDirection = textDirection;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}

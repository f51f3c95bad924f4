package unnamed;

/**
 * A span of text with its binding and kind, and whether it is primary or secondary.
 */
public abstract class TextSpanBase {
    public final CharSequence text;
    public final TextAttribute bindingId;
    public final TextAttribute kind;
    public final boolean primary;
    public final boolean secondary;

    public TextSpanBase(CharSequence text, TextAttribute bindingId, TextAttribute kind, boolean primary, boolean secondary) {
        this.text = text;
        this.bindingId = bindingId;
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}

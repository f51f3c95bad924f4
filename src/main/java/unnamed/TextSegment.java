/*
 * Text span subtype that adds nothing and passes its text, attributes and flags straight to
 * TextSpanBase.
 */
package unnamed;

public final class TextSegment extends TextSpanBase {
    public TextSegment(CharSequence text, TextAttribute bindingId, TextAttribute kind, boolean primary, boolean secondary) {
        super(text, bindingId, kind, primary, secondary);
    }
}

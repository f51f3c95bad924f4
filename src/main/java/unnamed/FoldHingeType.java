/*
 * Provides the named constants FOLD and HINGE, whose text serves as their value, display text and
 * string form.
 */
package unnamed;

public final class FoldHingeType implements ValueHolder16, TextHolder7 {
    public static final FoldHingeType FOLD = new FoldHingeType((byte) 0, "FOLD");
    public static final FoldHingeType HINGE = new FoldHingeType((byte) 0, "HINGE");
    public final byte kind;
    public String text;

    /**
     * This constructor leaves text null, so getText and getValue return null.
     */
    public FoldHingeType(byte kind) {
        this.kind = kind;
    }

    public FoldHingeType(byte kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public String getText() {
        switch (kind) {
            case 1:
                return text;
            default:
                return text;
        }
    }

    @Override
    public String getValue() {
        return text;
    }

    @Override
    public String toString() {
        // Kinds 0 and 2 print the text, while other kinds fall back to Object's toString; both
        // constants use kind 0, so they print their names.
        switch (kind) {
            case 0:
                return text;
            case 2:
                return text;
            default:
                return super.toString();
        }
    }
}

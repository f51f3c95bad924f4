/*
 * Masks text with a single mask character, a bullet by default, and keeps the identity offset
 * mapping. Equality and hashing depend only on that character, so two instances with the same
 * character are interchangeable.
 */
package unnamed;

public final class PasswordMaskTransformation implements TextTransformer {
    public final char maskChar;

    public PasswordMaskTransformation() {
        this('\u2022');
    }

    public PasswordMaskTransformation(char c) {
        this.maskChar = c;
    }

    @Override
    public final TransformedValue transform(StyledText styledText) {
        // The masked text is built from the input's length and the mask character as a string, and
        // positions map one to one.
        return new TransformedValue(new StyledText(kotlin.text.b.p(styledText.text.length(), String.valueOf(this.maskChar))), OffsetMappings.identity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PasswordMaskTransformation) && this.maskChar == ((PasswordMaskTransformation) obj).maskChar;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.maskChar);
    }
}

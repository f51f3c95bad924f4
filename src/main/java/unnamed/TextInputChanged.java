/*
 * Text-change event whose equality and hash depend only on text.
 */
package unnamed;

public final class TextInputChanged implements TextChange {
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextInputChanged)) return false;
        TextInputChanged that = (TextInputChanged) other;
        // A null text makes equals and hashCode throw NullPointerException.
        return this.text.equals(that.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // E.g. text hi prints as InputTextChanged(text=hi).
        return StringFormat.concat("InputTextChanged(text=", this.text, ")");
    }
}

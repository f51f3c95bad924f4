/*
 * Feedback event carrying the current text; equality, hashing and toString depend only on that
 * text.
 */
package unnamed;

public final class FeedbackTextChanged extends FeedbackEvent {
    public String text;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof FeedbackTextChanged) {
                FeedbackTextChanged other = (FeedbackTextChanged) obj;
                // text must be non-null here and in hashCode, or a NullPointerException is thrown.
                if (text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("FeedbackTextChanged(text=", text, ")");
    }
}

package unnamed;

/**
 * A text session: the text, where it started originally and now, and the original text.
 */
public final class ComposingTextSession {
    public final String text;
    public final int origStart;
    public final int start;
    public final String originalText;

    public ComposingTextSession(String text, int origStart, int start, String originalText) {
        this.text = text;
        this.origStart = origStart;
        this.start = start;
        this.originalText = originalText;
    }
}

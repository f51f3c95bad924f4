package unnamed;

/**
 * The lines of a laid-out text.
 */
public final class TextLines {
    public final int lineCount;

    public TextLines(int lineCount) {
        this.lineCount = lineCount;
    }
}

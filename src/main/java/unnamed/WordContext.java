package unnamed;

/** A word found around the cursor: the text it was found in, its start and end, the cursor, and whether it is composing. */
public final class WordContext {
    public final CharSequence text;
    public final int start;
    public final int end;
    public final int cursor;
    public final boolean composing;

    public WordContext(CharSequence text, int start, int end, int cursor, boolean composing) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.cursor = cursor;
        this.composing = composing;
    }
}

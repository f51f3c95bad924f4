package unnamed;

/**
 * A snapshot of a text layout: its lines.
 */
public final class TextLayoutSnapshot {
    public final TextLines layout;

    public TextLayoutSnapshot(TextLines layout) {
        this.layout = layout;
    }
}

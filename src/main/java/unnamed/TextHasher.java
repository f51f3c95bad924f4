package unnamed;

/**
 * Reports a text by its hash, never by its content.
 */
public final class TextHasher {
    private TextHasher() {
    }

    public static int hash(String text) {
        return text == null ? 0 : text.hashCode();
    }
}

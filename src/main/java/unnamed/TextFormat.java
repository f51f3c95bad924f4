package unnamed;

/**
 * A value between an opening and a closing text, for toString.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String wrap(String opening, String closing, Object value) {
        return opening + value + closing;
    }
}

package unnamed;

/**
 * Tells whether a text matches what it looks for.
 */
public interface TextMatcher {
    boolean matches(String text);
}

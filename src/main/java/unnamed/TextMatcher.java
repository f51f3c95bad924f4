package unnamed;

/** A test on a whole text: RegexMatcher answers whether its regex matches it. */
public interface TextMatcher {
    boolean matches(String text);
}

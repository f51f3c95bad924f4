package unnamed;

/**
 * One condition of a CSS selector, tested against an element of the markup tree.
 */
public interface SelectorMatcher {
    boolean matches(MarkupElement element);
}

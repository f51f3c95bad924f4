package unnamed;

/**
 * An element of a suggest list.
 */
public interface SuggestElement {
}

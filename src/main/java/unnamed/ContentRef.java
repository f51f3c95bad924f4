package unnamed;

/**
 * The base of the references to content (such as Album2); it holds nothing.
 */
public abstract class ContentRef {
}

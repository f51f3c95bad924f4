package unnamed;

/**
 * The origin of a document.
 */
public final class DocumentOrigin {
}

package unnamed;

/**
 * A document that a LongReader reads from.
 */
public interface DocumentSource {
}

package unnamed;

/**
 * A template of a JSON-described element, as its parsers and stores hand it on; its callers call
 * no member of it.
 */
public interface JsonContext {
}

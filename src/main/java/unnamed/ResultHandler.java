package unnamed;

/**
 * A handler of results that a step keeps while it runs; no member is called yet.
 */
public interface ResultHandler {
}

package unnamed;

/**
 * A source whose errors a step keeps while it runs; no member is called yet.
 */
public interface ErrorSource2 {
}

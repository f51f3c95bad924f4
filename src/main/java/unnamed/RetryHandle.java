package unnamed;

/**
 * The handle of a pending retry, that a retry's continuation keeps across a suspension.
 */
public interface RetryHandle {
}

package unnamed;

/**
 * What started a div action (DivActionData); the callers name these two.
 */
public enum DivActionSource {
    TRIGGER,
    VISIBILITY
}

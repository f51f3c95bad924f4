package unnamed;

/**
 * Base of the results that a check or call gives, such as a failure with its reason.
 */
public abstract class ThreadAssert {
}

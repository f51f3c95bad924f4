package unnamed;

/**
 * The type that FailedResult, CancelledQuery implement. It has no member, as none is called so far.
 */
public interface QueryState {
}

package unnamed;

/**
 * The request that a suspended call (CallContinuation) carries while it waits.
 */
public final class CallRequest {
}

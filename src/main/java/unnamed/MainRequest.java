package unnamed;

/**
 * The request kept for the main thread across a suspended call (SuspendableCall.requestForMain); no
 * caller reads a member of it.
 */
public final class MainRequest {
}

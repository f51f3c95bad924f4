package unnamed;

/**
 * The client that a suspended call keeps across its suspension (SuspendableCall.client); no caller
 * reads a member of it.
 */
public final class CallClient {
}

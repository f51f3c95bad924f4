package unnamed;

/**
 * The state of a client's request; CANCELED is the state of one that was called off. A pending
 * request waits in pendingRequest, one at a time.
 */
public class RequestState {
    public static final RequestState CANCELED = new RequestState();

    public Object pendingRequest;
}

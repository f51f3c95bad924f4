package unnamed;

/**
 * The state machine that ContinuationState2 keeps across suspensions; no member of it is called
 * yet.
 */
public class RequestBuilder {
}

package unnamed;

/**
 * The type of the two flows that SuspendContinuation43 keeps between resumptions; it reads none of
 * their members.
 */
public class FlowHolder2 {
}

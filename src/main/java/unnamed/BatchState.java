package unnamed;

/** The state of a batch that SuspendContinuation50 keeps; no member of it is called. */
public interface BatchState {
}

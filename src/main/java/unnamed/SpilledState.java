package unnamed;

/** A state that WorkerProcessContinuation keeps; no member of it is called. */
public interface SpilledState {
}

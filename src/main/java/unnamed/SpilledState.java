package unnamed;

/** A state that ResultContinuation3 keeps; no member of it is called. */
public interface SpilledState {
}

package unnamed;

/** The progress that a StateHolder27 keeps. */
public interface ProgressState {
}

package unnamed;

/** The state of a suspended load, kept by DelegatingContinuation2 between resumptions. */
public class LoaderState {
}

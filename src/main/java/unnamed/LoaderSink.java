package unnamed;

/** The collector that a suspended load hands its values to, kept by DelegatingContinuation2. */
public interface LoaderSink {
}

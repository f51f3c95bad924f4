package unnamed;

/** What holds the experiments: their delegate, which must be set before errors are reported. */
public final class ExperimentsOwner {
    public ExperimentsDelegate delegate;
}

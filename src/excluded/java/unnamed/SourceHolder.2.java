package unnamed;

/**
 * Holds a single SourceRef, fixed at construction.
 */
public final class SourceHolder extends HolderBase {
    public final SourceRef source;

    public SourceHolder(SourceRef source) {
        this.source = source;
    }
}

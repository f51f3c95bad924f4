/*
 * Holds one SourceRef, fixed at construction, as a HolderBase.
 */
package unnamed;

public final class SourceRefHolder extends HolderBase {
    public final SourceRef source;

    public SourceRefHolder(SourceRef source) {
        this.source = source;
    }
}

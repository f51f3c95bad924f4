/*
 * Immutable wrapper around one SourceHandle, fixed at construction.
 */
package unnamed;

public final class SourceWrapper5 {
    public final SourceHandle source;

    public SourceWrapper5(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }
}

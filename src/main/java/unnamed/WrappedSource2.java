/*
 * Wrapper subclass that fixes one source handle at construction.
 */
package unnamed;

public final class WrappedSource2 extends WrapperBase {
    public final SourceHandle source;

    public WrappedSource2(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }
}

/*
 * Wraps a SourceOwner, fixed at construction in a final field, as a SourceHandle.
 */
package unnamed;

public final class SourceHolder3 implements SourceHandle
{
    public final SourceOwner source;

    public SourceHolder3(final SourceOwner source) {
        this.source = source;
    }
}

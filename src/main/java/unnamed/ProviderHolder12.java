/*
 * Holds a SourceProvider in a mutable field as its ProviderFactory7 implementation.
 */
package unnamed;

public final class ProviderHolder12 implements ProviderFactory7 {
    public SourceProvider source;
}

/*
 * Mutable holder that implements DataProviderHolder with a single DataProvider field.
 */
package unnamed;

public final class ProviderHolder9 implements DataProviderHolder {
    public DataProvider provider;
}

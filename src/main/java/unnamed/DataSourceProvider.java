/*
 * Provider contract that returns a TabScope as its data source.
 */
package unnamed;

public interface DataSourceProvider
        extends ProviderBase {

    public abstract TabScope getDataSource();
}

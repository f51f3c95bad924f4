/*
 * Plain mutable holder for a data source, an ngram tracker and a config.
 */
package unnamed;

public final class StateHolder5 {
    public WrappedDataSource scope;
    public NgramTracker source;
    public StateConfig config;

}

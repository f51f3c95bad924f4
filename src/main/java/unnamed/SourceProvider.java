package unnamed;

/**
 * Hands out a new data source on each call.
 */
public interface SourceProvider {
    DataSource3 provide();
}

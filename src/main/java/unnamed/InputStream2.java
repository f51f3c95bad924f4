package unnamed;

/**
 * Wraps the data source that a media chunk reads through.
 */
public final class InputStream2 {
    public final DataSource3 upstream;

    public InputStream2(DataSource3 upstream) {
        this.upstream = upstream;
    }
}

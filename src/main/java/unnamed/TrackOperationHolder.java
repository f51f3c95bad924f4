package unnamed;

/**
 * Holds a query executor and a database reference in two mutable fields and has no behavior of its
 * own.
 */
public final class TrackOperationHolder {
    public QueryExecutor executor;
    public DatabaseRef database;
}

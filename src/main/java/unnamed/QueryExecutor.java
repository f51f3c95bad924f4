package unnamed;

/**
 * Runs the queries of a track operation; callers only hold it here.
 */
public final class QueryExecutor {
}

package unnamed;

/**
 * A reference to the database that a DAO works on; callers only hold it here.
 */
public final class DatabaseRef {
}

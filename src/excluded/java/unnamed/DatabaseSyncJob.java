package unnamed;

/**
 * Adds only a databaseName field. Both constructor arguments go unchanged to MultiStateHolder.
 */
public final class DatabaseSyncJob extends MultiStateHolder {
    public String databaseName;

    public DatabaseSyncJob(byte b, Object obj) {
        super(b, obj);
    }
}

package unnamed;

/**
 * Adds only a databaseName field. Both constructor arguments go unchanged to MultiStateHolder2.
 */
public final class DatabaseSyncJob extends MultiStateHolder2 {
    public String databaseName;

    public DatabaseSyncJob(byte b, Object obj) {
        super(b, obj);
    }
}

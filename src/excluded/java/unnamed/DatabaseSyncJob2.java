package unnamed;

/**
 * Adds no behaviour of its own; index and data pass straight to MultiStateHolder.
 */
public final class DatabaseSyncJob2 extends MultiStateHolder {
   public DatabaseSyncJob2(byte index, Object data) {
      super(index, data);
   }
}

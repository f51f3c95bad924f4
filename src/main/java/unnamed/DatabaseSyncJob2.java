package unnamed;

/**
 * Adds no behaviour of its own; index and data pass straight to MultiStateHolder2.
 */
public final class DatabaseSyncJob2 extends MultiStateHolder2 {
   public DatabaseSyncJob2(byte index, Object data) {
      super(index, data);
   }
}

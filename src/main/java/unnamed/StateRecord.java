package unnamed;

/** One record of a state object's value, valid from the snapshot with id snapshotId on. */
public abstract class StateRecord {
   public long snapshotId;
   public StateRecord next;

   protected StateRecord(long snapshotId) {
      this.snapshotId = snapshotId;
   }

   /** A record with the same value, for the snapshot with the given id. */
   public abstract StateRecord copy(long snapshotId);
}

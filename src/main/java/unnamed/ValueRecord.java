/*
 * One value tagged with a snapshot id, which the constructor hands to StateRecord.
 */
package unnamed;

/** The record of ValueSource: one value. */
public final class ValueRecord extends StateRecord {
   public Object value;

   public ValueRecord(long snapshotId, Object value) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public StateRecord copy(long snapshotId) {
      // The copy shares this value reference.
      return new ValueRecord(snapshotId, this.value);
   }
}

package unnamed;

/** A value kept as a chain of snapshot records (ValueSource). */
public interface MutableSnapshotState {
   StateRecord getRecord();

   void setRecord(StateRecord record);

   StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied);

   SnapshotPolicy getPolicy();

   Object getValue();

   void setValue(Object value);
}

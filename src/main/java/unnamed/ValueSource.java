/*
 * Holds one observable value as a chain of records keyed by snapshot id, reading and writing them
 * through ListenerRegistry6. Each write is first compared with the current value using the policy.
 * A merge keeps the current record only when the policy finds the current and applied values
 * equivalent.
 */
package unnamed;

public abstract class ValueSource extends StateBase implements MutableSnapshotState {
   public final SnapshotPolicy policy;
   public ValueRecord record;

   public ValueSource(Object initialValue, SnapshotPolicy policy) {
      this.policy = policy;
      Snapshot snapshot = ListenerRegistry6.currentSnapshot();
      ValueRecord initial = new ValueRecord(snapshot.getId(), initialValue);
      // Outside the global snapshot, a second record with id 1 is chained after the first, holding
      // the same initial value.
      if (!(snapshot instanceof GlobalSnapshot)) {
         initial.next = new ValueRecord(1L, initialValue);
      }

      this.record = initial;
   }

   @Override
   public final void setRecord(StateRecord newRecord) {
      this.record = (ValueRecord)newRecord;
   }

   @Override
   public final SnapshotPolicy getPolicy() {
      return this.policy;
   }

   @Override
   public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
      ValueRecord previousRecord = (ValueRecord)previous;
      ValueRecord currentRecord = (ValueRecord)current;
      ValueRecord appliedRecord = (ValueRecord)applied;
      Object currentValue = currentRecord.value;
      Object appliedValue = appliedRecord.value;
      // Returns null when the current and applied values differ under the policy, leaving the
      // conflict unresolved here.
      return this.policy.equivalent(currentValue, appliedValue) ? current : null;
   }

   @Override
   public final StateRecord getRecord() {
      return this.record;
   }

   @Override
   public final Object getValue() {
      return ((ValueRecord)ListenerRegistry6.readable(this.record, this)).value;
   }

   @Override
   public final void setValue(Object value) {
      ValueRecord current = (ValueRecord)ListenerRegistry6.firstReadable(this.record);
      // An equivalent value, such as the same value again under an equality policy, causes no
      // write and no notification.
      if (!this.policy.equivalent(current.value, value)) {
         ValueRecord recordRef = this.record;
         Snapshot snapshot;
         // The writable record is obtained and filled under the registry lock, and the write
         // notification is sent after the lock is released.
         synchronized(ListenerRegistry6.lock) {
            snapshot = ListenerRegistry6.currentSnapshot();
            ((ValueRecord)ListenerRegistry6.writeRecord(recordRef, this, snapshot, current)).value = value;
         }

         ListenerRegistry6.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final String toString() {
      return "MutableState(value=" + ((ValueRecord)ListenerRegistry6.firstReadable(this.record)).value + ")@" + this.hashCode();
   }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The snapshot registry that ValueSource reads and writes through: the current snapshot (the
 * global one; nothing enters another), the record of a chain that it sees, and the lock under
 * which a write picks its record.
 */
public final class ListenerRegistry6 {
   public static final Object lock = new Object();
   public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(1L);

   private ListenerRegistry6() {
   }

   public static Snapshot currentSnapshot() {
      return globalSnapshot;
   }

   /** The record of state that the current snapshot reads. */
   public static StateRecord readable(StateRecord record, MutableSnapshotState state) {
      return firstReadable(record);
   }

   /** The newest record of the chain that the current snapshot sees. */
   public static StateRecord firstReadable(StateRecord record) {
      long id = currentSnapshot().getId();
      StateRecord found = null;
      for (StateRecord r = record; r != null; r = r.next) {
         if (r.snapshotId <= id && (found == null || r.snapshotId > found.snapshotId)) {
            found = r;
         }
      }
      if (found == null) {
         throw new IllegalStateException("Reading a state that was not created in this snapshot");
      }
      return found;
   }

   /** The record that snapshot writes state in: candidate if it is the snapshot's own, else a copy put at the head of the chain. */
   public static StateRecord writeRecord(StateRecord record, MutableSnapshotState state, Snapshot snapshot, StateRecord candidate) {
      if (candidate.snapshotId == snapshot.getId()) {
         return candidate;
      }
      StateRecord fresh = candidate.copy(snapshot.getId());
      fresh.next = record;
      state.setRecord(fresh);
      return fresh;
   }

   /** Tells the snapshot's write observer that state was written. */
   public static void notifyWrite(Snapshot snapshot, MutableSnapshotState state) {
      Function1 observer = snapshot instanceof GlobalSnapshot ? ((GlobalSnapshot) snapshot).writeObserver : null;
      if (observer != null) {
         observer.invoke(state);
      }
   }
}

/*
 * On each notification, runs every Runnable in the pending entry's observers list in iteration
 * order; the boolean state is ignored.
 */
package unnamed;

public final class PendingTaskRunner implements StateListener {
   public KeyConflictsEntry pendingTasks;

   @Override
   public final void dispatchPending(boolean state) {
      ItemList6 observers = this.pendingTasks.observers;
      ItemIterator iterator = StringFormat.iterate(observers, observers);

      while(iterator.hasNext()) {
         ((Runnable)iterator.next()).run();
      }

   }
}

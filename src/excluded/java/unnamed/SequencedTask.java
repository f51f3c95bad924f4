/*
 * A ResourceHolder placed under the parent's own parent with a new id from IdCounters; only the
 * deadline is kept, and release does nothing.
 */
package unnamed;

public class SequencedTask extends ResourceHolder {
   public final long deadline;

   public SequencedTask(long deadline, long time, String name, SequenceParent parent) {
      super(parent.parent, IdCounters.counter.incrementAndGet());
      this.deadline = deadline;
   }

   @Override
   public final void release() {
   }
}

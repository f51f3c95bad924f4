/*
 * Keeps the locals and the state label of a suspending call on SuspendOwner, and passes itself
 * back into owner.resume whenever it is resumed.
 */
package unnamed;

public final class SuspendContinuation39 extends Continuation3 {
   public final SuspendOwner owner;
   public Semaphore2 lock;
   public String tag;
   public Object result;
   public Object state;
   public int label;

   public SuspendContinuation39(SuspendOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering resume, leaving the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}

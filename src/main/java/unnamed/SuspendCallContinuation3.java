/*
 * Continuation for SuspendingLoader.load: resuming stores the result, sets the sign bit of label
 * and re-enters load with itself and a null first argument.
 */
package unnamed;

public final class SuspendCallContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingLoader owner;

   public SuspendCallContinuation3(SuspendingLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}

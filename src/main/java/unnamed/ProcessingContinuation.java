/*
 * Resumes the owner's suspended process call: each resume stores the result, sets the label's sign
 * bit and re-enters process with itself, returning its result unchanged.
 */
package unnamed;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final ProcessingOwner owner;
   public boolean savedFlag;
   public Object result;
   public int label;

   public ProcessingContinuation(ProcessingOwner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}

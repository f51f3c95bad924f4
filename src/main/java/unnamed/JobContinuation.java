/*
 * Continuation for Owner.execute: on resume it stores the result, sets the top bit of label and
 * calls execute again with itself, so the suspended call continues from its saved label.
 */
package unnamed;

public final class JobContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final Owner owner;

   public JobContinuation(Owner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}

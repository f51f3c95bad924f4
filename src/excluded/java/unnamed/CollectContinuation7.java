/*
 * Continuation for ChainedFlowStage.collect: on resume it stores the result, sets the sign bit of
 * label, and calls collect again with itself and a null first argument.
 */
package unnamed;

public final class CollectContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ChainedFlowStage owner;

   public CollectContinuation7(ChainedFlowStage owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}

/*
 * Holds the suspended state of FlowOwner.resume, keeping a FlowState across suspension. On resume
 * it stores the result, sets label's sign bit and calls resume again with itself.
 */
package unnamed;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FlowState state;
   public Object result;
   public int label;
   public final FlowOwner owner;

   public FlowContinuation(FlowOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}

/*
 * Resumption state for a suspended collect call on an ObservedFlow. invokeSuspend stores the
 * result, sets the label's sign bit and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation18 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ObservedFlow flow;

   public CollectContinuation18(ObservedFlow flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}

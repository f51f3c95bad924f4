/*
 * Coroutine continuation for a suspending FlowCollector.emit call. When resumed, it stores the
 * result, sets label's sign bit to mark re-entry, and calls emit again with a null value and
 * itself.
 */
package unnamed;

public final class EmitContinuation51 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final kotlinx.coroutines.flow.FlowCollector flow;

   public EmitContinuation51(kotlinx.coroutines.flow.FlowCollector flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}

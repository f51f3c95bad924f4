/*
 * Suspension state for one emit call: invokeSuspend records the resumed result, sets the sign bit
 * of label, and calls collector.emit again with a null value and itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.FlowCollector collector;

   public FlowEmitContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object) null, this);
   }
}

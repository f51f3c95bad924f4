/*
 * Resumes a suspended emit: each resume stores the result, sets the label's sign bit and calls the
 * flow's emit again with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final EmitFlowRv flow;
   public Object result;
   public int label;

   public FlowEmitContinuation3(EmitFlowRv flow, kotlin.coroutines.Continuation completion) {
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

/*
 * Lets a suspended emit resume: invokeSuspend stores the resumed value in result and passes this
 * same object back to flow.emit with a null value.
 */
package unnamed;

public final class EmitContinuation44 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * label is left for emit to keep its state in; invokeSuspend only ORs the sign bit on top of
    * it.
    */
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.FlowCollector flow;

   public EmitContinuation44(kotlinx.coroutines.flow.FlowCollector flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering emit
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}

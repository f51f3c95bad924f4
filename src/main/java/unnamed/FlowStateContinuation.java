/*
 * Resumption state for a suspended postProtobuf call on a ProtobufPoster. invokeSuspend stores the
 * result, sets the label's sign bit and re-enters postProtobuf with itself.
 */
package unnamed;

public final class FlowStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ProtobufPoster state;

   public FlowStateContinuation(ProtobufPoster state, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.state.postProtobuf(null, this);
   }
}

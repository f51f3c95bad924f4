/*
 * Resumes the owner's suspending produce call. It stores the resumed result, flags label, and
 * re-enters produce with itself so the owner's state machine continues. The producer field is not
 * set in this class.
 */
package unnamed;

public final class FlowContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FlowProducer producer;
   public Object result;
   public int label;
   public final FlowProducer owner;

   public FlowContinuation2(FlowProducer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.produce(this);
   }
}

/*
 * Continuation for FlowProcessor.process: it keeps flow, emitter and collector slots plus the
 * resumed result, and on resume re-enters process with itself.
 */
package unnamed;

public final class FlowContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FlowProcessor flow;
   public FlowEmitter emitter;
   public ValueAdapter collector;
   public Object pendingResult;
   public int label;
   public final FlowProcessor owner;

   public FlowContinuation3(FlowProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // The sign bit marks label as a resume before process is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}

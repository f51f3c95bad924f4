/*
 * Resumes the owner's suspending emit. It saves the resumed result, marks label as a resumption,
 * and calls emit again with a null value and itself. The owner's state machine then continues from
 * the saved label.
 */
package unnamed;

public final class EmitContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final EmittingCollector owner;

   public EmitContinuation13(EmittingCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}

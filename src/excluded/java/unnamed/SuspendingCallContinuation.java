/*
 * Holds the suspended state of QueueRestoreFacade.restoreQueue. On resume it stores the result,
 * sets the sign bit of label, and calls restoreQueue again with itself, so the call continues from
 * its saved label.
 */
package unnamed;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String token;
   public Object result;
   public int label;
   public final QueueRestoreFacade caller;

   public SuspendingCallContinuation(QueueRestoreFacade caller, ParentContinuation completion) {
      super(completion);
      this.caller = caller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.caller.restoreQueue(null, this);
   }
}

/*
 * Continuation for RefreshController.refresh. On resumption it stores the result, sets the top bit
 * of label without changing its lower bits, and calls refresh(false, this) again with itself, so
 * refresh continues from this saved state.
 */
package unnamed;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final RefreshController this$0;
   public boolean savedFlag;

   public RefreshContinuation(RefreshController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refresh(false, this);
   }
}

/*
 * Coroutine continuation for a suspending ErrorSource.handle call. When resumed, it saves the
 * result, sets the sign bit of label to mark re-entry, and calls handle again with itself.
 */
package unnamed;

public final class ErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean completed;
   public Exception error;
   public int label;
   public Object result;
   public final ErrorSource owner;

   public ErrorContinuation(ErrorSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(false, null, this);
   }
}

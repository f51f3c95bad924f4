/*
 * Continuation for SuspendSource.fetch that keeps a key slot and the resumed result; on resume it
 * sets label's sign bit and calls fetch again with itself and a null first argument.
 */
package unnamed;

public final class SourceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String key;
   public Object result;
   public int label;
   public final SuspendSource owner;

   public SourceFetchContinuation(SuspendSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, this);
   }
}

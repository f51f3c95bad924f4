/*
 * Continuation frame for a suspending joinAll call. On resume it saves the value in result, sets
 * the flag bit in label and calls joinAll again, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationState8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public Object[] slots;
   public int index;
   public int count;

   public ContinuationState8(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the state machine as resumed.
      this.label |= Integer.MIN_VALUE;
      return kotlinx.coroutines.AwaitKt.joinAll((kotlinx.coroutines.Job[]) null, this);
   }
}

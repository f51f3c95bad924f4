/*
 * State object for a suspending call of its owner, holding the resumed result, a state word and a
 * key string between suspensions.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultState;
   public String key;
   public final SuspendOwner owner;

   public SuspendContinuation3(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.resultState |= Integer.MIN_VALUE;
      // Hands control back to the owner's resolve, passing this continuation and a null first
      // argument.
      return this.owner.resolve(null, this);
   }
}

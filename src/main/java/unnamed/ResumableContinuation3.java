/*
 * Continuation for a suspending call on owner. invokeSuspend saves the incoming result and sets
 * the sign bit of state. It then re-enters owner.doResume with null, 0 and this object, which
 * holds the saved result.
 */
package unnamed;

public final class ResumableContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final ResumableOwner owner;
   public String tag;
   public int label;
   public int state;
   public Object result;

   public ResumableContinuation3(ResumableOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      return this.owner.doResume(null, 0, this);
   }
}

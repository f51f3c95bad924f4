/*
 * A continuation that resumes a suspend block: it stores the result, marks the resume in label and
 * calls the block again with this continuation. A suspension marker is passed back unchanged. Any
 * other value is unwrapped through ResultHolder first.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation55 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SuspendBlock owner;
   public int label;
   public Object result;

   public SuspendContinuation55(SuspendBlock suspendBlock_, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase_) {
      super(continuationBase_);
      this.owner = suspendBlock_;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      final Object invokeSuspend = this.owner.invoke((Object)null, (kotlin.coroutines.jvm.internal.ContinuationImpl)this);
      return invokeSuspend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : ResultHolder.unwrap(invokeSuspend);
   }
}

/*
 * Holds the suspended state of SuspendOwner.invokeSuspend. Fields L$0 to L$3 keep a SuspendOwner,
 * a CoroutineContext, a QueryHandle and a WorkHandle across suspension. On resume it stores the
 * result, sets label's sign bit and calls the owner again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationRunner extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SuspendOwner L$0;
   public CoroutineContext L$1;
   public QueryHandle L$2;
   public WorkHandle L$3;
   public Object result;
   public int label;
   public final SuspendOwner outer;

   public ContinuationRunner(SuspendOwner outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.invokeSuspend(null, null, null, null, this);
   }
}

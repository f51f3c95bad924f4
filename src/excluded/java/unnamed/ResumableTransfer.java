/*
 * Continuation that keeps a suspended transfer's locals in its fields. On resume it stores the
 * result, sets the sign bit of flags and re-enters NodeVisitor.handleDragGesture with placeholder
 * arguments and itself.
 */
package unnamed;

public final class ResumableTransfer extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long deadline;
   public LongValue3 request;
   public TransferSource source;
   public TransferTarget target;
   public Object result;
   public int flags;

   public ResumableTransfer(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return NodeVisitor.handleDragGesture(null, null, null, 0, this);
   }
}

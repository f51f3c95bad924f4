/*
 * Continuation that resumes OperationRunner: on resume it stores the result, sets the sign bit of
 * label to mark a resumed call, and passes itself back to delegate.
 */
package unnamed;

public final class SuspendingContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;

  public final OperationRunner delegate;

  public SuspendingContinuation14(OperationRunner delegate, kotlin.coroutines.jvm.internal.ContinuationImpl sibling) {
    super(sibling);
    this.delegate = delegate; }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return delegate.invoke(this);
  }
}

/*
 * The continuation object for a suspend call in Invoker.run. On resume it stores the result and
 * calls run again with itself, so execution continues from its saved label.
 */
package unnamed;

public final class SuspendContinuation49
  extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
  public final Invoker scope;
  public Object result;
  public OwnerState owner;
  public int label;
  
  public SuspendContinuation49(Invoker paramInvoker, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuationBase)
  {
    super(paramContinuationBase);
    this.scope = paramInvoker;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    // Sign bit marks the continuation as resumed
    this.label |= 0x80000000;
    return this.scope.run(null, null, this);
  }
}

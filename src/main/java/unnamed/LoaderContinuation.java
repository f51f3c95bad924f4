/*
 * Coroutine continuation for SuspendingLoader.load that stores the resumed result and re-enters
 * load with itself, so load can continue from the saved label.
 */
package unnamed;

public final class LoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendingLoader loader;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks that load is being re-entered through this continuation
    // rather than called fresh.
    this.label |= Integer.MIN_VALUE;
    return this.loader.load(null, 0, this);
  }

  public LoaderContinuation(SuspendingLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.loader = loader;
  }
}

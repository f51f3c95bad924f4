/*
 * Holds the suspended state of BrowserEventHandler.fetchAccountInfo; on resume it stores the
 * result, sets label's sign bit and re-enters fetchAccountInfo with null and itself.
 */
package unnamed;

public final class CoroutineContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;
  public int label;
  public final BrowserEventHandler owner;

  @Override
  public Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.fetchAccountInfo(null, this);
  }

  public CoroutineContinuation3(BrowserEventHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
}

/*
 * Holds the suspended state of SnapFlingBehavior.animateToIndex between resumptions: scale, index,
 * session, callback, the last result and the label. invokeSuspend stores the resumed value, marks
 * the label and calls animateToIndex again with this object as its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationState9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public float scale;
  public int index;
  public ScrollSession session;
  public Function1 callback;
  public Object result;
  public int label;

  public final SnapFlingBehavior owner;

  public ContinuationState9(SnapFlingBehavior owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    // Setting the sign bit is the Kotlin coroutine convention marking this continuation as being
    // resumed with result.
    label |= Integer.MIN_VALUE;
    return owner.animateToIndex(null, 0, null, this);
  }
}

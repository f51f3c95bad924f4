/*
 * Resumes a suspended call to TypedHolder3.loadValue, passing itself as the continuation and
 * storing the incoming outcome in result for the body to read.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public String savedText;
  public Object result;
  public int state;
  public final TypedHolder3 body;

  public ContinuationWrapper2(TypedHolder3 body, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.body = body;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    // Sets the sign bit of state before re-entering the body; the lower bits keep their value.
    this.state |= Integer.MIN_VALUE;
    Object value = this.body.loadValue(null, this);
    return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : bl60.a(value);
  }
}

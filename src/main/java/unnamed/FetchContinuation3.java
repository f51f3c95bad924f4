/*
 * The continuation frame for a suspending collect on SuspendSource. invokeSuspend stores the
 * resumed value and sets the sign bit of label. It then calls source.collect again with zero
 * arguments and this frame. COROUTINE_SUSPENDED is passed straight up; any other result is boxed
 * through ResultHolder.
 */
package unnamed;

public final class FetchContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendSource source;
    public long startTime;
    public byte state;
    public Object result;
    public int label;

    public FetchContinuation3(SuspendSource source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect to resume from this frame instead of starting a new call.
        label |= Integer.MIN_VALUE;
        Object returnValue = source.collect(0L, 0, this);
        if (returnValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return returnValue;
        }
        return ResultHolder.box(returnValue);
    }
}

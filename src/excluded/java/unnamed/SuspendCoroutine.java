/*
 * Keeps the frame of a suspended call. On resume it saves the result, sets the sign bit of label
 * and calls CameraCallbackBase.invokeCoroutine again, passing itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineBlock block;
    public Function0 owner;
    public Function2 receiver;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CameraCallbackBase.invokeCoroutine(null, null, null, null, this);
    }

    public SuspendCoroutine(CoroutineContinuation continuation) {
        super(continuation);
    }
}

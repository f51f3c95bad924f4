/*
 * Holds the resumption state for a suspended MethodHandler.handle call: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and calls handle again with three null
 * arguments and this continuation.
 */
package unnamed;

import com.yandex.music.shared.modernfit.MethodHandler;

public final class MethodHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MethodHandler handler;

    public MethodHandlerContinuation(MethodHandler methodHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.handler = methodHandler;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, null, this);
    }
}

/*
 * A coroutine base whose awaitResult passes the caller's continuation to awaitInternal. It returns
 * either the completed value or the COROUTINE_SUSPENDED marker, to be resumed later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.CoroutineContext;

public class BaseCoroutine extends kotlinx.coroutines.AbstractCoroutine implements DeferredResult {
    public BaseCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    @Override
    public final Object awaitResult(Continuation continuation2) {
        Object result = awaitInternal(continuation2);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}

/*
 * Continuation state for a suspending runStartup call on the service that wraps its String result
 * in a StringValue. On resume it stores the result, sets the sign bit of label to mark a
 * resumption, and calls runStartup again with itself. A suspend marker is passed straight up; any
 * other result is cast to String and wrapped.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ServiceHub service;
    public Object result;
    public int label;

    public StringResultContinuation(ServiceHub serviceHub, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.service = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object startupResult = this.service.runStartup(this);
        if (startupResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return startupResult;
        }
        String str = (String) startupResult;
        return new StringValue(str);
    }
}

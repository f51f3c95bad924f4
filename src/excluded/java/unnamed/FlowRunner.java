/*
 * Runs a flow request as a scoped job. A publish lambda for this runner and the request is wrapped
 * in a dispatch lambda on the runner's dispatcher, then handed to runScoped with the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowRunner {
    public FlowScope run;
    public FlowDispatcher dispatcher;
    public KeyboardListenerConfig store;

    public final Object runFlow(FlowRequest request, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        FlowDispatcher dispatcher = this.dispatcher;
        PublishLambda publish = new PublishLambda(this, request, null, (byte) 2);
        Object result = JobFactory.runScoped(new DispatchLambda(dispatcher, publish, null, (byte) 11), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced with Unit, so the caller only
        // ever receives COROUTINE_SUSPENDED or Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

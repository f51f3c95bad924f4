/*
 * Runs a request either by forwarding it to a RequestDelegate or, in the no-argument form, by
 * blocking on RequestSuspendLambda and delivering the result to the callback itself. The variant
 * byte is fixed by whichever constructor was used and picks the path. The delegate field must be
 * assigned before execute in both forms.
 */
package unnamed;

import java.util.concurrent.Future;

public final class AsyncRequestAdapter implements RequestExecutor {
    public final byte variant;
    public RequestDelegate delegate;

    public AsyncRequestAdapter() {
        this.variant = 1;
    }

    @Override
    public final Future execute(RequestContext3 requestContext, ResultCallback3 resultCallback) {
        byte i = this.variant;
        RequestDelegate requestDelegate = this.delegate;
        switch (i) {
            case 0:
                return requestDelegate.execute(requestContext, resultCallback);
            default:
                // Throws NullPointerException here when delegate was never assigned.
                requestDelegate.getClass();
                // The parameter is already typed RequestContext3, so only a null request takes
                // this branch.
                if (!(requestContext instanceof RequestContext3)) {
                    AnnotationUtils.reportError(resultCallback, new IllegalArgumentException("Invalid request type"));
                    ResourceState resourceStateEmptyState = Coroutines.emptyState();
                    return new CompletedFuture((byte) 1, resourceStateEmptyState);
                }
                ResourceState resourceState = (ResourceState) SharedUtils2.runBlockingInternal(kotlin.coroutines.h.a, new RequestSuspendLambda(requestDelegate, requestContext, null, (byte) 10));
                try {
                    resultCallback.onSuccess(resourceState);
                } catch (Throwable th) {
                    AppUtils.reportOnMainThread(th);
                }
                return new CompletedFuture((byte) 1, resourceState);
        }
    }

    public AsyncRequestAdapter(RequestDelegate requestDelegate) {
        this.variant = 0;
        this.delegate = requestDelegate;
    }
}

/*
 * Sends requests through a RequestClient in two ways: with a callback, returning a handle, or by
 * suspending on a cancellable continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.Callback;

public final class RequestStarter {
    public RequestClient client;

    public final RequestHandle startRequestInternal(RequestConfig config, Callback callback) {
        // The response handler and the returned handle share this one flag.
        AtomicBoolean closed = new AtomicBoolean();

        RequestClient client = this.client;
        RequestCallbackHolder responseHandler = new RequestCallbackHolder((byte) 2);
        responseHandler.cancelled = closed;
        responseHandler.callback = callback;
        Logger6.log();

        Cancellable4 future = client.send(config, null, responseHandler);
        RequestHandle handle = new RequestHandle((byte) 2);
        handle.cancelled = closed;
        handle.request = future;
        Logger6.log();

        return handle;
    }

    public final Object awaitRequest(RequestConfig config, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        CancellableContinuation continuation2 = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        continuation2.initCancellability();
        Object state = continuation2.getState();
        // The request is sent only while the continuation state is a CancellableState; a later
        // cancellation passes the client's future to DispatchFunction1.
        if (state instanceof CancellableState) {
            Cancellable4 future = this.client.send(config, null, new ResultCallback26(continuation2, (byte) 8));
            continuation2.invokeOnCancellation(new DispatchFunction1((byte) 28, future));
        }
        return continuation2.getResult();
    }
}

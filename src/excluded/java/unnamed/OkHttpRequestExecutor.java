/*
 * Runs an HTTP request described by ExperimentsCoordinator through an OkHttp client as a suspend
 * call. A body is built from the request bytes, or an empty one for methods that need a body. URL,
 * method and headers are copied into a RequestBuilder, and the call is enqueued. The coroutine
 * then waits on a cancellable continuation that CallbackAdapter is given to resume.
 * JobCancelFunction, holding the call, is registered as the cancellation handler.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class OkHttpRequestExecutor implements RequestExecutor {
    public OkHttpClient client;
    // Methods that get an empty body when the request carries none
    public static final Set methodsWithBody = ArrayFactory2.toSet(new String[]{"POST", "PUT", "PATCH", "PROPPATCH", "REPORT"});

    @Override
    public final Object execute(ExperimentsCoordinator request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        String httpMethod;
        byte[] bytes = request.getBytes();
        RequestBody requestBody = null;
        // Any non-null array, even one of length zero, becomes the body whatever the method is.
        if (bytes != null) {
            int length = bytes.length;
            RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
            requestBody = new RequestBody();
            requestBody.contentType = null;
            requestBody.byteCount = length;
            requestBody.content = bytes;
            Logger6.log();
        } else {
            // Upper-casing with Locale.ROOT makes the set lookup ignore case and locale, so
            // "patch" matches "PATCH".
            httpMethod = request.getLabel().toUpperCase(Locale.ROOT);
            // Methods outside the set, such as GET, keep a null body.
            if (OkHttpRequestExecutor.methodsWithBody.contains(httpMethod)) {
                byte[] emptyBytes = new byte[0];
                RangeChecks.checkOffsetAndCount(0L, 0L, 0L);
                requestBody = new RequestBody();
                requestBody.contentType = null;
                requestBody.byteCount = 0;
                requestBody.content = emptyBytes;
                Logger6.log();
            }
        }
        // The original label is passed on unchanged; only the set lookup uses the upper-cased
        // form.
        RequestBuilder builder = new RequestBuilder();
        builder.url(request.getName());
        builder.method(request.getLabel(), requestBody);
        // Each HeaderEntry from the session list is added in list order.
        ListIterator iterator = request.getSession().listIterator(0);
        while (true) {
            IndexedListIterator headers = (IndexedListIterator) iterator;
            if (!headers.hasNext()) {
                break;
            }
            HeaderEntry header = (HeaderEntry) headers.next();
            builder.addHeader(header.getName(), header.getValue());
        }
        Request2 myRequest = builder.build();
        CancelableCall call = this.client.a(myRequest);
        // CoroutineContext.get returns null when no element is stored under FrameClockKey.KEY, so
        // CallbackAdapter may receive null.
        CollectorState collectorState = (CollectorState) continuation.getContext().get(FrameClockKey.KEY);
        // Wrapping the intercepted continuation makes the resume go through the caller's
        // dispatcher.
        CancellableContinuation cancellable = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        // Cancellability is set up before the handler is attached and the call is enqueued, so a
        // cancel during the request reaches JobCancelFunction.
        cancellable.initCancellability();
        cancellable.invokeOnCancellation(new JobCancelFunction(call));
        call.enqueue(new CallbackAdapter(collectorState, cancellable));
        // This is the suspension marker while the callback has not fired yet; both branches return
        // the same object.
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return  result;
    }
}

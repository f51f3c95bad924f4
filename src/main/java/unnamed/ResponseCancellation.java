package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * The cancellation handler that ResponseCallback (kind 1) passes with the response it resumes
 * with: when the waiting coroutine is cancelled before it takes the response, the response is not
 * delivered, so the handler closes it and its connection is released.
 */
public final class ResponseCancellation implements Function3<Throwable, Response, CoroutineContext, Unit> {
    public static final ResponseCancellation HANDLER = new ResponseCancellation();

    @Override
    public Unit invoke(Throwable cause, Response response, CoroutineContext context) {
        Util.closeQuietly(response);
        return Unit.INSTANCE;
    }
}

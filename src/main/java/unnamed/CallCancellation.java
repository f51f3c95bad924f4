package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * The cancellation handler that ResponseCallback (kind 4) passes with the response it resumes
 * with. Like ResponseCancellation, it closes the response that a cancelled coroutine never takes.
 */
public final class CallCancellation implements Function3<Throwable, Response, CoroutineContext, Unit> {
    public static final CallCancellation HANDLER = new CallCancellation();

    @Override
    public Unit invoke(Throwable cause, Response response, CoroutineContext context) {
        Util.closeQuietly(response);
        return Unit.INSTANCE;
    }
}

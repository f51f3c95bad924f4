/*
 * Connects an asynchronous call to a suspended coroutine. A response resumes the coroutine with
 * its data, and a failure resumes it with the exception. invoke serves as the cancellation
 * handler: it cancels the call and swallows any error.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellableCallback implements ResponseCallback4, Function1 {
    public CancelableCall call;
    public kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final Object invoke(Object cause) {
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onResponse(CancelableCall source, ResponseData response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(CancelableCall source, IOException e) {
        // A failure reported after the call was canceled is dropped, so cancellation does not lead
        // to a second resume.
        if (!source.isCanceled()) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}

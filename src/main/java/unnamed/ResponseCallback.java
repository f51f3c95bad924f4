/*
 * Bridges OkHttp callbacks to a cancellable coroutine continuation, with the kind byte choosing
 * how a response or failure becomes a result. Some kinds hand back the raw response. Others read
 * the body as bytes or text, pair the response with its bytes, or resume with Unit and then close
 * the response. The continuation must be set before either callback fires, and each branch resumes
 * it at most once.
 */
package unnamed;

import java.io.IOException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancelledContinuation;
import kotlinx.coroutines.NotCompleted;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
    public final byte kind;
    public CancellableContinuationImpl continuation;

    public ResponseCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final void onResponse(Call cancelableCall, Response responseData) throws IOException {
        byte b = this.kind;
        Object result = null;
        switch (b) {
            // Kind 0 resolves to the body bytes. A non-success status fails with its code, for
            // example "Invalid response 404", and a missing body fails with "No data". Any
            // exception while reading becomes a failure instead of escaping the callback.
            case 0: {
                CancellableContinuationImpl continuation = this.continuation;
                try {
                    // The body is read before the status is checked.
                    ResponseBody body = responseData.body();
                    if (body != null) {
                        result = body.bytes();
                    }
                    if (!responseData.isSuccessful()) {
                        continuation.resumeWith(Results.failure(new IOException("Invalid response " + responseData.code())));
                    } else if (result == null) {
                        continuation.resumeWith(Results.failure(new IOException("No data")));
                    } else {
                        continuation.resumeWith(result);
                    }
                } catch (Exception e) {
                    continuation.resumeWith(Results.failure(e));
                }
                return;
            }
            case 1:
                // Kind 1 hands over the open response together with a cancellation handler.
                this.continuation.resume(responseData, ResponseCancellation.HANDLER);
                return;
            // Kind 2 reads the whole body, using an empty array when there is none. It closes the
            // response before resuming with the response paired with its bytes. If the read
            // throws, the response is closed and the outer catch turns the exception into a
            // failure.
            case 2: {
                CancellableContinuationImpl continuation = this.continuation;
                try {
                    Pair pair;
                    try {
                        ResponseBody body = responseData.body();
                        pair = new Pair<>(responseData, body != null ? body.bytes() : new byte[0]);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(responseData, th);
                        throw th;
                    }
                    responseData.close();
                    continuation.resumeWith(pair);
                } catch (Exception e) {
                    continuation.resumeWith(Results.failure(e));
                }
                return;
            }
            case 3: {
                CancellableContinuationImpl continuation = this.continuation;
                // Resumes only while the continuation is active. A response arriving later is
                // dropped and closed here.
                if (continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
                    continuation.resumeWith(responseData);
                } else {
                    responseData.close();
                }
                return;
            }
            case 4:
                this.continuation.resume(responseData, CallCancellation.HANDLER);
                return;
            case 5:
                // Kind 5 passes the response through unchanged, without checking its status.
                this.continuation.resumeWith(responseData);
                return;
            // Kind 6 resolves to the body text on a successful status, or to null when there is no
            // body. Any other status fails with an IOException built from the code. If reading the
            // text throws, the body is closed and the error leaves onResponse.
            case 6: {
                CancellableContinuationImpl continuation = this.continuation;
                if (responseData.isSuccessful()) {
                    ResponseBody body = responseData.body();
                    if (body != null) {
                        try {
                            result = body.string();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(body, th);
                            throw th;
                        }
                        body.close();
                    }
                    continuation.resumeWith(result);
                } else {
                    continuation.resumeWith(Results.failure(new IOException(IntStrings.prefixed(responseData.code(), "Request failed with code "))));
                }
                return;
            }
            // Kind 7 only signals completion. It resumes with Unit and then closes the response,
            // and it also closes the response if resuming throws.
            case 7: {
                CancellableContinuationImpl continuation = this.continuation;
                try {
                    continuation.resumeWith(Unit.INSTANCE);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(responseData, th);
                    throw th;
                }
                responseData.close();
                return;
            }
            default:
                // Any kind above 7 passes the response through, like kind 5.
                this.continuation.resumeWith(responseData);
                return;
        }
    }

    @Override
    public final void onFailure(Call cancelableCall, IOException iOException) {
        switch (this.kind) {
            case 0: {
                CancellableContinuationImpl continuation = this.continuation;
                // Kinds 0, 5 and 6, and the default, skip resuming when the continuation is
                // already cancelled. Kinds 1, 2, 4 and 7 resume with the failure in every case.
                if (!(continuation.getState$kotlinx_coroutines_core() instanceof CancelledContinuation)) {
                    continuation.resumeWith(Results.failure(iOException));
                }
                return;
            }
            case 1:
                this.continuation.resumeWith(Results.failure(iOException));
                return;
            case 2:
                this.continuation.resumeWith(Results.failure(iOException));
                return;
            case 3: {
                CancellableContinuationImpl continuation = this.continuation;
                // Kind 3 fails the continuation only while it is still active, as its response
                // path does.
                if (continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
                    continuation.resumeWith(Results.failure(iOException));
                }
                return;
            }
            case 4:
                this.continuation.resumeWith(Results.failure(iOException));
                return;
            case 5: {
                CancellableContinuationImpl continuation = this.continuation;
                if (!(continuation.getState$kotlinx_coroutines_core() instanceof CancelledContinuation)) {
                    continuation.resumeWith(Results.failure(iOException));
                }
                return;
            }
            case 6: {
                CancellableContinuationImpl continuation = this.continuation;
                if (!(continuation.getState$kotlinx_coroutines_core() instanceof CancelledContinuation)) {
                    continuation.resumeWith(Results.failure(iOException));
                }
                return;
            }
            case 7:
                this.continuation.resumeWith(Results.failure(iOException));
                return;
            default: {
                CancellableContinuationImpl continuation = this.continuation;
                if (!(continuation.getState$kotlinx_coroutines_core() instanceof CancelledContinuation)) {
                    // Only the default kind reports the error before failing the continuation.
                    ErrorReporter.report(iOException);
                    continuation.resumeWith(Results.failure(iOException));
                }
                return;
            }
        }
    }
}

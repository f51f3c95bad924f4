/*
 * Drives ResponseCallback's OkHttp onResponse and onFailure with in-memory responses and checks
 * what the waiting continuation is resumed with. callback() wraps a Recorder in a
 * CancellableContinuationImpl readied as if suspended, so each resume or cancel reaches the
 * Recorder. The byte argument chooses the kind. Kind 0 resumes with the body bytes and kind 6 with
 * the body text; a bad status resumes with a failure naming the code. Once the continuation is
 * cancelled, a late response is closed rather than delivered, and kind 0 drops a failure.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import org.junit.Test;

/** The OkHttp callback that resumes a waiting coroutine with the response, by kind. */
public class ResponseCallbackTest {
    /** Records what the continuation is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        /**
         * The last value passed to resumeWith; failures are read back with
         * Results.exceptionOrNull.
         */
        Object result;
        /**
         * Number of resumes, so the cancel test can show a late response or failure adds none.
         */
        int calls;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            result = value;
            calls++;
        }
    }

    /**
     * Set when a body's source is closed. JUnit makes a new instance per test, so it starts false
     * and each test sees only its own closes.
     */
    private boolean bodyClosed;

    private Response response(int code, String text) {
        Buffer buffer = new Buffer().writeUtf8(text);
        // Wraps the in-memory buffer and records close, so a test can see whether the callback
        // closed the body.
        ForwardingSource source = new ForwardingSource(buffer) {
            @Override
            public void close() throws IOException {
                bodyClosed = true;
                super.close();
            }
        };
        // text.length() as content length equals the byte count because all the texts here are
        // ASCII.
        ResponseBody body = ResponseBody.create(Okio.buffer(source), MediaType.get("text/plain"), text.length());
        return new Response.Builder()
                .request(new Request.Builder().url("https://host.invalid/").build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("m")
                .body(body)
                .build();
    }

    private static ResponseCallback callback(int kind, Recorder recorder) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(recorder, 1);
        continuation.initCancellability();
        // initCancellability and getResult leave the continuation as a suspended call would, so a
        // later resume or cancel is passed on to the Recorder.
        continuation.getResult();
        ResponseCallback callback = new ResponseCallback((byte) kind);
        callback.continuation = continuation;
        return callback;
    }

    @Test
    public void bytesKindResumesWithTheBodyAndFailsOnABadStatus() throws IOException {
        Recorder ok = new Recorder();
        // A null Call is enough; for these kinds only the response is read.
        callback(0, ok).onResponse(null, response(200, "abc"));
        assertArrayEquals("abc".getBytes(StandardCharsets.UTF_8), (byte[]) ok.result);

        Recorder bad = new Recorder();
        callback(0, bad).onResponse(null, response(404, "not here"));
        // A 404 resumes with a failure instead of the body, and its message holds the status code.
        assertEquals("Invalid response 404", Results.exceptionOrNull(bad.result).getMessage());
    }

    @Test
    public void textKindReadsAndClosesTheBodyAndNamesTheFailedCode() throws IOException {
        Recorder ok = new Recorder();
        callback(6, ok).onResponse(null, response(200, "hello"));
        assertEquals("hello", ok.result);
        // Reading the text also closes the body, through the wrapping source's close.
        assertTrue(bodyClosed);

        Recorder bad = new Recorder();
        callback(6, bad).onResponse(null, response(500, ""));
        Throwable failure = Results.exceptionOrNull(bad.result);
        assertTrue(failure instanceof IOException);
        // Kind 6 wraps the code in an IOException with wording of its own, different from kind 0's
        // message.
        assertEquals("Request failed with code 500", failure.getMessage());
    }

    @Test
    public void aCancelledCoroutineNeverGetsTheResponseOrTheFailure() throws IOException {
        Recorder recorder = new Recorder();
        ResponseCallback callback = callback(1, recorder);
        // Cancelling resumes the Recorder at once with a CancellationException, which is its one
        // call.
        callback.continuation.cancel(null);
        assertEquals(1, recorder.calls);
        assertTrue(Results.exceptionOrNull(recorder.result) instanceof CancellationException);

        // The response that comes too late is not handed on; it is closed instead.
        callback.onResponse(null, response(200, "late"));
        assertEquals(1, recorder.calls);
        assertTrue(bodyClosed);

        // Kind 0 drops a failure once the coroutine is cancelled.
        ResponseCallback other = callback(0, recorder);
        other.continuation.cancel(null);
        int calls = recorder.calls;
        other.onFailure(null, new IOException("offline"));
        assertEquals(calls, recorder.calls);
    }
}

/*
 * Checks RetryOnTimeoutPolicy.shouldRetry: it retries only socket timeouts, only for requests that
 * can be repeated, and waits longer on each attempt.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

public class RetryOnTimeoutPolicyTest {
    @Test
    public void retriesTimeoutsOfRepeatableRequestsWithLinearBackoffOnly() {
        RetryOnTimeoutPolicy policy = new RetryOnTimeoutPolicy();
        Request get = new Request.Builder().url("https://example.org/a").build();
        Request post = new Request.Builder().url("https://example.org/a")
                .post(RequestBody.create(new byte[0], null)).build();
        // Adding the idempotency token header makes a POST count as repeatable.
        Request tokenPost = post.newBuilder().header("X-Idempotency-Token", "t1").build();

        RequestRetryDecision timeout = policy.shouldRetry(1, get, new SocketTimeoutException());
        // Attempt 1 waits 600 ms and attempt 0 waits 300 ms, which fits 300 × (attempt + 1).
        assertEquals(600L, ((RetryWithDelay) timeout).delayMillis);
        // An IOException that is not a timeout gets the shared NoRetry instance.
        assertSame(NoRetry.INSTANCE, policy.shouldRetry(0, get, new IOException("reset")));
        // A POST without the token is not retried, even after a timeout.
        assertSame(NoRetry.INSTANCE, policy.shouldRetry(0, post, new SocketTimeoutException()));
        assertEquals(300L, ((RetryWithDelay) policy.shouldRetry(0, tokenPost, new SocketTimeoutException())).delayMillis);
        assertEquals(3, policy.maxRetries());
    }
}

/*
 * Decides whether an OkHttp request that failed with an IOException is retried. Only
 * SocketTimeoutException, SocketException and InterruptedIOException qualify, and among those only
 * GET, HEAD, PUT and DELETE requests or ones carrying an X-Idempotency-Token header are retried,
 * after a delay that grows with the attempt; maxRetries reports 3.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.Set;

public final class RetryOnTimeoutPolicy implements RequestRetryPolicy {
    public static final Set IDEMPOTENT_METHODS = ArrayFactory2.setOf(new String[]{"GET", "HEAD", "PUT", "DELETE"});

    @Override
    public final RequestRetryDecision shouldRetry(int attempt, okhttp3.Request request, IOException error) {
        if (!(error instanceof SocketTimeoutException) && !(error instanceof SocketException) &&
                !(error instanceof InterruptedIOException)) {
            return NoRetry.INSTANCE;
        }

        // Uppercasing with Locale.ROOT lets a method given as get match the set.
        String methodKey = request.method().toUpperCase(Locale.ROOT);
        if (!IDEMPOTENT_METHODS.contains(methodKey)) {
            if (request.headers().get("X-Idempotency-Token") == null) {
                return NoRetry.INSTANCE;
            }
        }

        RetryWithDelay decision = new RetryWithDelay();
        // Attempt 0 waits 300, attempt 2 waits 900.
        decision.delayMillis = (attempt + 1) * 300L;
        Logger6.log();
        return decision;
    }

    @Override
    public final int maxRetries() {
        return 3;
    }
}

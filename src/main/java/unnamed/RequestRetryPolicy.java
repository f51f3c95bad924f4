package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * A retry rule for failed requests: whether an attempt is retried (and after what delay), and how
 * many retries there are at most. RetryOnTimeoutPolicy implements it.
 */
public interface RequestRetryPolicy {
    RequestRetryDecision shouldRetry(int attempt, Request request, IOException error);

    int maxRetries();
}

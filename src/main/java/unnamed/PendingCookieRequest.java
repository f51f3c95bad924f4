package unnamed;

import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper;

/** A cookie request that a CookieHelper answers; result settles with the answer. */
public abstract class PendingCookieRequest {
    public final Result result = new Result();

    /** Asks the helper for the cookie. */
    public abstract void fetchCookie(CookieHelper cookieHelper);

    /** The outcome of the request: a value, or an error. */
    public static final class Result extends CompletableFuture<Object> {
        public void resolve(Object value) {
            complete(value);
        }

        public void reject(Throwable error) {
            completeExceptionally(error);
        }
    }
}

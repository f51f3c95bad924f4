package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Logs navigations; retry is the suspending call that NavigationRetryContinuation re-enters, with the
 * pending handle and time that the continuation saved.
 */
public interface NavigationLogger {
    Object retry(RetryHandle handle, long timeMs, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Handles a suspended call; CallContinuation re-enters call with its saved state when it resumes.
 */
public interface CallHandler {
    Object call(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
}

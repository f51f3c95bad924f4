package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspending owner that ChainContinuation resumes: resolve, re-entered with the continuation
 * once the suspended step completes.
 */
public interface SearchAppCore2 {
    Object resolve(Object request, Continuation continuation);
}

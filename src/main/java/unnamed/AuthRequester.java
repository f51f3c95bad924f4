package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending authorized request that ContinuationState4 resumes. */
public interface AuthRequester {
    Object request(Object params, Object url, Object token, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: fetch(url, continuation). */
public interface COService {
    Object fetch(Object url, Continuation continuation);
}

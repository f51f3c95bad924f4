package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: load(argument, continuation). */
public interface AsyncSource {
    Object load(Object argument, Continuation continuation);
}

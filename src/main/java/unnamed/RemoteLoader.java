package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: load(tag, continuation). */
public interface RemoteLoader {
    Object load(Object tag, Continuation continuation);
}

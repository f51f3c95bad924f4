package unnamed;

import kotlin.coroutines.Continuation;

/** Loads the blocks of a list, suspending; SuspendContinuation28 resumes its load. */
public interface BlockLoader {
    Object load(Object first, Object second, Continuation continuation);
}

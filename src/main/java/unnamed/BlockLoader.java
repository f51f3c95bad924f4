package unnamed;

import kotlin.coroutines.Continuation;

/** Loads the blocks of a list, suspending; BlockLoadContinuation resumes its load. */
public interface BlockLoader {
    Object load(Object first, Object second, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: load(flag, continuation). */
public interface FlagRepository {
    Object load(boolean flag, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A request whose suspending execute(continuation) a continuation resumes. */
public interface Request3 {
    Object execute(Continuation continuation);
}

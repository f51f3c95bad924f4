package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending call; a continuation calls run again with nulls when it resumes.
 */
public interface Invoker {
    Object run(Object first, Object second, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending owner that its continuations resume: execute and run. */
public interface SuspendWorker {
    Object execute(Object argument, Continuation continuation);

    Object run(Object argument, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending owner that its continuations resume: execute and runSuspend. */
public interface SuspendHost {
    Object execute(Continuation continuation);

    Object runSuspend(Object argument, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute, run. */
public interface RequestRunner {
    Object execute(Object request, Continuation continuation);

    Object run(Continuation continuation);
}

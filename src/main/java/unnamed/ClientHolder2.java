package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute. */
public interface ClientHolder2 {
    Object execute(Object argument, Continuation continuation);
}

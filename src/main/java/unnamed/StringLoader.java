package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: load. */
public interface StringLoader {
    Object load(Object argument, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: route. */
public interface FillRouter {
    Object route(Continuation continuation);
}

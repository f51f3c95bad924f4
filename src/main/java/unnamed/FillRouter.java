package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: route, with or without its two arguments. */
public interface FillRouter {
    Object route(Continuation continuation);

    Object route(Object first, Object second, Continuation continuation);
}

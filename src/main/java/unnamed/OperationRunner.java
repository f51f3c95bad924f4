package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: invoke. */
public interface OperationRunner {
    Object invoke(Object first, Object second, Continuation continuation);
    Object invoke(Continuation continuation);
}

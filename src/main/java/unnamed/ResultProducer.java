package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Produces a result in a suspending function (ResultContinuation4 and SuspendResultContinuation2
 * keep its state); no implementation is in this program.
 */
public interface ResultProducer {
    Object produce(Object input, Continuation<?> continuation);

    Object produce(Continuation<?> continuation);
}

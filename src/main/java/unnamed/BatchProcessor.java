package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Processes a batch in a suspending function (SuspendCallState3, SuspendContinuation24 and
 * SuspendContinuation50 keep its state); no implementation is in this program.
 */
public interface BatchProcessor {
    Object process(Object batch, Continuation<?> continuation);

    Object process(Object batch, Object options, Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A worker that loops with a delay in a suspending function (LoopContinuation keeps its state); no
 * implementation is in this program.
 */
public interface LoopingWorker {
    Object loop(long start, long interval, Continuation<?> continuation);
}

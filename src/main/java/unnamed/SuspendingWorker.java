package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A worker whose run and process suspend (CoroutineContinuation4 and WorkerProcessContinuation keep their
 * state); no implementation is in this program.
 */
public interface SuspendingWorker {
    Object run(Continuation<?> continuation);

    Object process(Continuation<?> continuation);
}

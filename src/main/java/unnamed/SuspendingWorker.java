package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A worker whose run and process suspend (CoroutineContinuation4 and ResultContinuation3 keep their
 * state); the first commit holds no implementation.
 */
public interface SuspendingWorker {
    Object run(Continuation<?> continuation);

    Object process(Continuation<?> continuation);
}

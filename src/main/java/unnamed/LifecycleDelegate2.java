package unnamed;

/**
 * The owner of EnqueueBytesContinuation (the suspend shape of LifecycleDelegate): queues the bytes
 * under its lock and resumes from the continuation it is handed.
 */
public interface LifecycleDelegate2 {
    Object enqueueBytes(byte[] bytes, kotlin.coroutines.Continuation continuation);
}

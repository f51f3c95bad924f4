package unnamed;

/**
 * The owner of ResumeContinuation10 (the suspend shape of MultiHolder): releases a pending flag
 * and resumes from the continuation it is handed.
 */
public interface MultiHolder2 {
    Object consumePendingFlag(kotlin.coroutines.Continuation continuation);
}

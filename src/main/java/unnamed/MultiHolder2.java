package unnamed;

/**
 * The shape of MultiHolder that its outside callers use: the owner of ResumeContinuation10
 * releases a pending flag and resumes from the continuation it is handed, and FieldSelector reads
 * the screen state that it holds.
 */
public interface MultiHolder2 {
    Object consumePendingFlag(kotlin.coroutines.Continuation continuation);

    ScreenState getStateValue();
}

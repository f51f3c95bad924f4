package unnamed;

/**
 * Refreshes data; a suspending call that its continuation enters again on resume.
 */
public interface DataRefresher {
    Object refresh(Object request, kotlin.coroutines.Continuation continuation);
}

package unnamed;

/**
 * The owner of ResumableCall (the suspend shape of SyncManager2): syncs the pages and resumes from
 * the continuation it is handed.
 */
public interface SyncManager3 {
    Object syncPages(Object first, Object second, kotlin.coroutines.Continuation continuation);
}

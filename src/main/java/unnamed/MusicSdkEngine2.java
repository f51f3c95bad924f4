package unnamed;

/**
 * The owner of SuspendWrapper (the suspend shape of MusicSdkEngine): connects and resumes from
 * the continuation it is handed.
 */
public interface MusicSdkEngine2 {
    Object connect(kotlin.coroutines.Continuation continuation);
}

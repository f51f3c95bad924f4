package unnamed;

/**
 * The common type of the requests that a launcher starts in its coroutine scope, such as a video
 * action or a download.
 */
public abstract class CoroutineLauncher {
}

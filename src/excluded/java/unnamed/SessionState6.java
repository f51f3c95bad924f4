/*
 * Plain holder for five public session collaborators, with no behaviour of its own.
 */
package unnamed;

public final class SessionState6 {
    public SessionReader reader;
    public SessionClock clock;
    public kotlinx.coroutines.CoroutineScope logger;
    public ComposeOverlay settings;
    public SessionCache cache;
}

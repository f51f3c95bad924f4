package unnamed;

/** Where a session's acquire and release events go; its callers only hand it on. */
public class SessionEventDispatcher {
}

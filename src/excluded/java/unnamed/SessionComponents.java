/*
 * Abstract holder for a session's collaborators, a retry count and a listener. All of these are
 * public mutable fields with no constructor, so whoever builds the session must fill them in, and
 * subclasses supply onStart.
 */
package unnamed;

public abstract class SessionComponents {
    public Coordinator coordinator;
    public Router router;
    public ExecutorHolder2 repository;
    public Navigator navigator;
    public Analytics analytics;
    public PanelBridge dispatcher;
    public int retryCount;
    public SessionListener listener;

    public abstract void onStart();
}

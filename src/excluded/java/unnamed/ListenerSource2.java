/*
 * Declares a named resource provider that reports a status and lets callers add and remove
 * CancelAction listeners.
 */
package unnamed;

public interface ListenerSource2 extends ResourceProvider {
    ListenerStatus getStatus();
    void addListener(CancelAction action);
    void removeListener(CancelAction action);
    String getSourceName();
}

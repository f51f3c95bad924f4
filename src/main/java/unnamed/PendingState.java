/*
 * Plain mutable holder for a config, a manager and an enabled flag, with no behavior.
 */
package unnamed;

public final class PendingState {
    public ProcessProvider config;
    public PendingManager manager;
    public boolean isEnabled;
}

/*
 * Mutable holder of nullable session timestamps, a priority and related service references, with
 * no logic of its own.
 */
package unnamed;

public final class SessionState4 {
    public Long startTime;
    public Long endTime;
    public Long lastAccessTime;
    public ComponentBridge store;
    public SessionListener listener;
    public AppServiceHub info;
    public Integer priority;
}

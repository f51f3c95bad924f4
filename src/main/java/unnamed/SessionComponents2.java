/*
 * A mutable bundle of four session-level collaborators, each null until assigned.
 */
package unnamed;

public final class SessionComponents2 {
    public ActionDispatcher11 storage;
    public DivViewHelper exporter;
    public FlowState2 flowState;
    public UpdateSource updateSource;
}

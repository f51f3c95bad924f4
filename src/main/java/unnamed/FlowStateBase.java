package unnamed;

/**
 * A state that follows a flow: it keeps the flow's source and the scope it is collected in.
 */
public abstract class FlowStateBase {
    public final FlowSource source;
    public final FlowScope scope;

    public FlowStateBase(FlowSource source, FlowScope scope) {
        this.source = source;
        this.scope = scope;
    }
}

/*
 * FlowStateBase subclass that passes its source and scope to the base constructor and adds nothing
 * else.
 */
package unnamed;

public final class BoundFlowState extends FlowStateBase {
    public BoundFlowState(FlowSource source, FlowScope scope) {
        super(source, scope);
    }
}

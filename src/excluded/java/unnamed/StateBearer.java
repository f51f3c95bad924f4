package unnamed;

public final class StateBearer extends BaseNode implements PropertyNode, TraversalState {
    public NodeKey state;

    @Override
    public final Object getKey() {return state;}

    @Override
    public final void applyProperties(NodeProperties nodeProperties) {
        // The node becomes non-focusable whenever a lookup for the blocking key succeeds.
        if (NodeLookup.find(this, LookupKeys.blocking) != null) {
            nodeProperties.setFocusable(false);
        }
    }
}

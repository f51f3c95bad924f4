package unnamed;

/**
 * A host of a state: it keeps the context its actions run in and the state it starts from.
 */
public abstract class StateHostBase {
    public final ActionContext actionContext;
    public final HostState initialState;

    public StateHostBase(ActionContext actionContext, HostState initialState) {
        this.actionContext = actionContext;
        this.initialState = initialState;
    }
}

/*
 * Passes its action context and initial state straight to StateHostBase.
 */
package unnamed;

public final class BoundStateHost extends StateHostBase {
    public BoundStateHost(ActionContext boundActionContext, HostState initialState) {
        super(boundActionContext, initialState);
    }
}

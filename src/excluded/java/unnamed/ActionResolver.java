/*
 * Returns a lazily supplied result only when the incoming action has the type this kind handles:
 * kind 0 answers remote actions, any other kind answers scenario actions, and a non-matching
 * action gets null. The overload taking a context hands off to the one-argument form, and provider
 * must be set before either runs.
 */
package unnamed;

import flex.core.action.remote.RemoteAction;
import flex.feature.scenario.ScenarioAction;

public final class ActionResolver implements HandlerFactory2 {
    public LazyValue provider;
    public Object first;
    public Object second;
    public final byte kind;

    @Override
    public final ActionResult2 handler(ActionData actionData, ActionContext actionContext) {
        switch (this.kind) {
            case 0:
                return this.handler(actionData);
            default:
                return this.handler(actionData);
        }
    }

    public ActionResolver(byte n) {
        this.kind = n;
    }

    @Override
    public final ActionResult2 handler(ActionData actionData) {
        switch (this.kind) {
            case 0:
                return actionData instanceof RemoteAction ? (RemoteActionResult) this.provider.getValue() : null;
            default:
                return actionData instanceof ScenarioAction ? (ScenarioActionResult) this.provider.getValue() : null;
        }
    }
}

/*
 * Forwards each action to the QuarkAction unwrapped from the holder's quark reference. When that
 * yields null, it returns a failed future with NOT_INITIALIZED, naming the request and options,
 * instead of throwing.
 */
package unnamed;

public final class QuarkActionDispatcher implements QuarkAction {
    public QuarkHolder quarkHolder;

    @Override
    public final TokenSubscription execute(ActionRequest actionRequest, ActionOptions actionOptions) {
        QuarkAction unwrap = (QuarkAction) Log2.unwrap((QuarkReference) this.quarkHolder.quark);
        if (unwrap != null) {
            return unwrap.execute(actionRequest, actionOptions);
        }
        return Futures.failed(QuarkError.NOT_INITIALIZED, "Quark not initialized to execute action " + actionRequest + " with options " + actionOptions);
    }
}

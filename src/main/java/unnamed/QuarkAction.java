package unnamed;

/** Runs an action request on the quark. */
public interface QuarkAction {
    TokenSubscription execute(ActionRequest actionRequest, ActionOptions actionOptions);
}

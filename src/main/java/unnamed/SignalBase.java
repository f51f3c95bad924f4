package unnamed;

/** Base of the signal values; each carries the id of its action. */
public abstract class SignalBase {
    public final ActionId actionId;

    public SignalBase(ActionId actionId) {
        this.actionId = actionId;
    }
}

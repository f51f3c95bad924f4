package unnamed;

/** A call-forwarding action that is on or off; copy gives the same action in a new state. */
public abstract class ForwardAction {
    public abstract ForwardAction copy(boolean enabled, ForwardOptions options);

    public abstract boolean isEnabled();
}

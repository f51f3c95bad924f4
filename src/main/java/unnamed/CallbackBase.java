package unnamed;

/**
 * The base of a load-balancing policy: it is handed each resolved input, first to accept (which
 * answers with a status) and then to handle.
 */
public abstract class CallbackBase {
    public abstract CallStatus accept(ResolvedInput event);

    public abstract void handle(ResolvedInput event);
}

package unnamed;

/**
 * Contract for a connection lifecycle: a state flow and an error flow, plus stop, reset and
 * dispose.
 */
public abstract class ConnectionStateMachine
        extends BaseActivityState {

    public abstract ErrorNotifier stateFlow();

    public abstract void stop();

    public abstract void reset();

    public abstract ErrorNotifier errorFlow();

    public abstract void dispose();
}

package unnamed;

/** Gives the current listener state of a model. */
public interface ListenerStateHolder {
    ListenerState getState();
}

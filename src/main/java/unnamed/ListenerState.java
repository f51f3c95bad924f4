package unnamed;

/** Whether a listenable model has listeners now. */
public enum ListenerState {
    NO_LISTENERS,
    HAS_LISTENERS
}

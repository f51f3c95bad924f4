package unnamed;

/**
 * Told when the state of a browser extension's action (its icon, title or badge) has changed.
 */
public interface ActionStateListener {
    void onStateUpdated();
}

package unnamed;

/**
 * Told when the application's state changes: 1 running, 2 paused, 3 stopped, 4 no activities.
 */
public interface AppStateListener {
    void onStateChanged(int state);
}

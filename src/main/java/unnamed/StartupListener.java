package unnamed;

/**
 * Told of a cold start, with the app state it started in.
 */
public interface StartupListener {
    void onColdStart(int appState);
}

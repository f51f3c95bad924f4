package unnamed;

/**
 * Provides the application's state to those that observe it.
 */
public interface AppStateProvider {
    StateSource observeState();
}

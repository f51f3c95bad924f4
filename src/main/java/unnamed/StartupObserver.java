package unnamed;

/**
 * Observes the app's startup; ColdStartCounter holds one.
 */
public interface StartupObserver {
}

package unnamed;

/**
 * Entry points that the system starts without the main screen (receivers, screens started by
 * intent) call ensureInitialized first, so that the browser's environment is built.
 */
public final class AppInitializer {
    public static void ensureInitialized() {
        BrowserEnvironment.ensureInitialized();
    }
}

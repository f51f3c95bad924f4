package unnamed;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.IReporter;

/**
 * The browser's process-wide environment, built once on first need: it holds the reporter that
 * the screens report their window modes to.
 */
public final class BrowserEnvironment {
    public static BrowserEnvironment instance;

    private final IReporter reporter;

    private BrowserEnvironment(IReporter reporter) {
        this.reporter = reporter;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void ensureInitialized() {
        if (instance == null) {
            instance = new BrowserEnvironment(AppMetrica.mainReporter());
        }
    }

    public IReporter getReporter() {
        return this.reporter;
    }
}

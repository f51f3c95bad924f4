package unnamed;

/**
 * Presents the request to become the default browser (the browser role). DefaultBrowserHandler
 * reads its analytics reporter when the role request returns; the holder may hold null.
 */
public final class BrowserRolePresenter {
    /** Holds the BrowserAnalytics to tell of a granted role, or null when there is none. */
    public final ActionHolder3 analytics;

    public BrowserRolePresenter(ActionHolder3 analytics) {
        this.analytics = analytics;
    }
}

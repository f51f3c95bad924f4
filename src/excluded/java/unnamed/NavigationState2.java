/*
 * Holds the collaborators of a navigation screen and decides whether a hint flow may handle an
 * event. The two search-state checks gate the secondary flow on settings and on the expanded and
 * input state, while the global check relies only on the primary flow. In each check a dismissal
 * resets the flow and blocks it. applyTabId turns a search image link into a tab id parameter.
 */
package unnamed;

import java.util.Map;

public final class NavigationState2 {
    public NavigationTarget pendingTarget;
    public NavigationRouter router;
    public CameraPermissionRequester historyStack;
    public SettingsSource tabRouter;
    public AnalyticsTracker analytics;
    public NavigationTarget backTarget;
    public FeatureFlags featureFlags;
    public NavigationCallback navigationCallback;
    public Presenter primaryFlow;
    public NavigationSettings settings;
    public Presenter secondaryFlow;
    public ListenerRegistry8 deepLinkHandler;
    public ScreenState screenState;
    public ScreenComponent transitions;

    /**
     * Returns true only when hints are enabled, search is collapsed with no active input, the hint
     * is not dismissed, the secondary flow is ready, there is no query and the feature config is
     * enabled.
     */
    public final boolean canHandleEvent(SearchUiState searchUiState) {
        if (settings.hintsEnabled && !searchUiState.expanded && !searchUiState.inputActive) {
            // Dismissal also resets the flow, so checking it has a side effect.
            if (searchUiState.hintDismissed) {
                secondaryFlow.reset();
                return false;
            }
            if (secondaryFlow.isReady() && !searchUiState.hasQuery && featureFlags.config.enabled) {
                return true;
            }
        }

        return false;

    }

    /**
     * Same rule as canHandleEvent, but the dismissed and hasQuery values come from the arguments
     * instead of searchUiState.
     */
    public final boolean canHandleWithFlags(SearchUiState searchUiState, boolean dismissed, boolean hasQuery) {
        if (settings.hintsEnabled && !searchUiState.expanded && !searchUiState.inputActive) {
            if (dismissed) {
                secondaryFlow.reset();
                return false;
            }
            if (secondaryFlow.isReady() && !hasQuery && featureFlags.config.enabled) {
                return true;
            }
        }

        return false;

    }

    /**
     * Ignores the hint setting and search state; a null primaryFlow always gives false.
     */
    public final boolean canHandleGlobal(boolean dismissed, boolean hasQuery) {
        if (primaryFlow != null) {
            if (dismissed) {
                primaryFlow.reset();
                return false;
            }
            if (primaryFlow.isReady() && !hasQuery && featureFlags.config.enabled) {
                return true;
            }
        }
        return false;

    }

    public final SearchImage applyTabId(SearchImage searchImage) {
        // Images with no link, or with parameters already set, are returned as they are.
        if (searchImage.link == null || !searchImage.params.isEmpty()) {
            return searchImage;
        }
        String str = searchImage.link;
        TabLink tabLink = str != null ? TabLinkParser.parse(str) : null;
        // If the link cannot be parsed or has no tab id, the parameters become empty; otherwise
        // they hold a single "tabId" entry.
        Map tabParams = tabLink == null || (str = tabLink.tabId) == null ? EmptyMaps.EMPTY : com.appsflyer.internal.k.j("tabId", str);
        return SearchImage.copy(searchImage, null, tabLink == null ? null : tabLink.url, tabParams, 27);
    }
}

/*
 * Logs an analytics event for a bottom bar button tap. onButtonClick turns the current voice mode
 * into a button tag and passes it to reportButtonTap. That method collects page source, theme,
 * URL, search flag and tab id from the injected state objects and logs them under the main logger.
 * The tab supplier is queried only off the new tab page.
 */
package unnamed;

import java.util.HashMap;

public final class BottomBarTracker {

    public final IncognitoState incognitoChecker;

    public final NewTabPageState newTabState;

    public final javax.inject.Provider tabSupplier;

    public final AnalyticsConfig2 analyticsConfig;

    public final ThemeState3 themeHolder;

    public final IconSupplier2 urlHolder;

    public final SearchUrlMatcher searchUrlChecker;

    public final VoiceModeProvider modeProvider;

    public BottomBarTracker(
        NewTabPageState newTabState,
        IncognitoState incognitoChecker,
        javax.inject.Provider tabSupplier,
        ThemeState3 themeHolder,
        SearchUrlMatcher searchUrlChecker,
        VoiceModeProvider modeProvider,
        AnalyticsConfig2 analyticsConfig,
        IconSupplier2 urlHolder
    ) {
        this.newTabState = newTabState;
        this.incognitoChecker = incognitoChecker;
        this.tabSupplier = tabSupplier;
        this.themeHolder = themeHolder;
        this.searchUrlChecker = searchUrlChecker;
        this.modeProvider = modeProvider;
        this.analyticsConfig = analyticsConfig;
        this.urlHolder = urlHolder;
    }

    public final void reportButtonTap(String actionName) {
        HashMap event = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("button", actionName));

        NewTabPageState pageState = newTabState;
        event.put("source", pageState.isNewTabPage() ? "ntp" : "page");

        // The theme enum name is lowercased with the default locale.
        String theme = themeHolder.theme.name().toLowerCase();
        event.put("theme", theme);

        // On the new tab page no tab is fetched, so url, search and tid are all the string "null".
        boolean isNtp = pageState.isNewTabPage();

        BrowserTab tab = null;
        if (!isNtp) {
            tab = ((CurrentTabSupplier) tabSupplier.get()).getCurrentTab();
        }

        String urlString;
        if (tab == null) {
            urlString = "null";
        } else {
            urlString = tab.getUrl().e();
        }

        // Incognito replaces the URL before the search check, so that check then sees the literal
        // "incognito"; tid is still reported.
        if (!isNtp && incognitoChecker.isIncognito()) {
            urlString = "incognito";
        }

        event.put("url", urlString);

        String search = "null";
        if (!isNtp) {
            boolean isSearchUrl =
                searchUrlChecker.isSearchUrl(urlString);
            search = String.valueOf(isSearchUrl);
        }

        event.put("search", search);

        String tabId = "null";
        if (tab != null) {
            String tabIdForReporting = tab.getTabIdForReporting();
            tabId = tabIdForReporting;
        }

        event.put("tid", tabId);

        LoggerFactory.getLogger("main").logEvent("bottom bar button tap", event);
    }

    public final void onButtonClick() {
        int mode = modeProvider.mode.getValue();

        // Modes 1 and 2 map to fixed tags; any other mode is combined with "voice " by
        // HashUtils.concat.
        String buttonTag = mode != 1 ? mode != 2 ? HashUtils.concat(mode, "voice ") : "mic" : "alice";

        reportButtonTap(buttonTag);
    }
}

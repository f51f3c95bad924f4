/*
 * Reports a "search" event to the "main" reporter with three attributes: the provider name, the
 * option as mapped by the injected reporter, and the fixed method "web capture".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SearchAnalyticsLogger {
    public final SearchStatsReporter analytics;

    public SearchAnalyticsLogger(SearchStatsReporter analytics) {
        this.analytics = analytics;
    }

    public final void logWebCapture(int searchOption, String searchProvider) {
        SearchStatsReporter reporter = this.analytics;
        Map map = new HashMap();

        map.put("search provider", searchProvider);
        map.put("search option", reporter.getSearchOption(searchOption));
        map.put("search method", "web capture");

        AccessCheck.getReporter("main").reportEvent("search", map);
    }
}

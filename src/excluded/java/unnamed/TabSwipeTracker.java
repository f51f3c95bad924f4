/*
 * Reports a tab swipe. When the swipe succeeded and the page has a tab index, it logs an omniswipe
 * event with that index. In every case it then sends a metrics event named by direction, carrying
 * tabs ended and success flags.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class TabSwipeTracker {
    public final TabList tabs;
    public final AnalyticsLogger metrica;
    public final SwipeEventLogger eventLogger;

    public TabSwipeTracker(final TabList tabs, final SwipeEventLogger eventLogger) {
        this.tabs = tabs;
        this.eventLogger = eventLogger;
        // The metrics logger is created here under the name main rather than passed in.
        this.metrica = LoggerFactory.create("main");
    }

    public final void reportSwipe(final boolean b, final OfflinePage offlinePage, final boolean b2) {
        Integer value;
        if (offlinePage != null) {
            value = this.tabs.getTabIndex(offlinePage);
        }
        else {
            value = null;
        }
        // A null page yields no index, so only the metrics report runs. The tabs ended flag is
        // true exactly when the page is null.
        if (b2 && value != null) {
            final int intValue = value;
            this.eventLogger.logEvent("omniswipe", intValue, offlinePage);
        }
        String s;
        if (b) {
            s = "tab swiped left";
        }
        else {
            s = "tab swiped right";
        }
        final Map map = MapUtils.mapOf(new Pair[] { new Pair<String, Boolean>("tabs ended", offlinePage == null), new Pair<String, Boolean>("success", b2) });
        this.metrica.report(s, map);
    }
}

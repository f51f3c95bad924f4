/*
 * Defines the feed_critical_sections flag, with scroll_section and in_feed_section parameters
 * defaulting to false. It registers the flag once at class load with ENABLED_IN_SEARCH_APP_CANARY
 * as its default state, and exposes its enabled check.
 */
package unnamed;

public abstract class FeedCriticalSections {
    public static final BooleanFlag feedCriticalSections;

    public static final boolean isFeedCriticalSectionsEnabled() {
        return feedCriticalSections.isEnabled();
    }

    static {
        BooleanFlag flag = new BooleanFlag("feed_critical_sections");
        AppUtils2.setEntries(flag, new BoolParam("scroll_section", false), new BoolParam("in_feed_section", false));
        BooleanFlag flag2 = flag;
        flag2.register();
        flag2.defaultState = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;
        feedCriticalSections = flag2;
    }
}

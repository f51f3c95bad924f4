/*
 * Declares one feature flag under the key yaru_search_redirect_statistics, enabled by default and
 * prepared before its default state and feature name are set.
 */
package unnamed;

public abstract class SearchRedirectStatistics {
    public static final BooleanFlag statistics;

    static {
        final BooleanFlag flag = new BooleanFlag("yaru_search_redirect_statistics");
        flag.prepare();
        flag.defaultState = FeatureState2.ENABLED;
        flag.setFeatureName("YaRuSearchRedirectStatistics");
        statistics = flag;
    }
}

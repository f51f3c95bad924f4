/*
 * Builds the searchapp_locale_override flag once, at class load, with a debug_overridden_country
 * parameter and rollouts for the search-app and start-app enabled states.
 */
package unnamed;

public abstract class SearchAppLocaleFlags {
    public static final BooleanFlag localeOverride;

    static {
	BooleanFlag booleanFlag = new BooleanFlag("searchapp_locale_override");
	AppUtils2.setEntries(booleanFlag, new FlagParam("debug_overridden_country", ""));
	RolloutSet rolloutSet = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_START_APP);
	booleanFlag.ensureMutable();
	booleanFlag.rollouts = rolloutSet;

	localeOverride = booleanFlag;
    }
}

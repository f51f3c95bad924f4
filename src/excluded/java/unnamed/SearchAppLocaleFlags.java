package unnamed;

public abstract class SearchAppLocaleFlags {
    public static final BooleanFlag localeOverride;

    static {
	BooleanFlag booleanFlag = new BooleanFlag("searchapp_locale_override");
	AppUtils.setEntries(booleanFlag, new StringFlag("debug_overridden_country", ""));
	// The locale override rollout covers both the search app and the start app.
	RolloutSet rolloutSet = RolloutFactory.of(FeatureState.ENABLED_IN_SEARCH_APP, FeatureState.ENABLED_IN_START_APP);
	booleanFlag.checkMutable();
	booleanFlag.rollouts = rolloutSet;

	localeOverride = booleanFlag;
    }
}

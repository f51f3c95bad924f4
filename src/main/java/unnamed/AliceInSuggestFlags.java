/*
 * Builds the alice_in_suggest feature flag once, when the class loads, and reports whether the
 * flag is on and whether its tooltip parameter is set.
 */
package unnamed;

public abstract class AliceInSuggestFlags {

    public static final BooleanFlag flags;

    static {

        BooleanFlag booleanFlag = new BooleanFlag("alice_in_suggest");
        // Registers the parameters with their defaults: position after words, the fourth long
        // subtitle type, no grouping, and all three boolean options off.
        AppUtils2.registerParams(booleanFlag,
                AppUtils2.buildEnumValues("position", AlicePosition.AFTER_WORDS, AlicePosition.values()),
                AppUtils2.buildEnumValues("subtitle_type", SubtitleType.FOURTH_LONG, SubtitleType.values()),
                new BoolParam("tooltip_enabled", false),
                new BoolParam("colored_icon", false),
                new BoolParam("filled_icon", false),
                AppUtils2.buildEnumValues("suggests_grouping", SuggestsGrouping.NONE, SuggestsGrouping.values())
        );

        RolloutSet rolloutSet = RolloutFactory.with(
                RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_START_APP),
                FeatureState2.ENABLED_IN_RUSSIA
        );
        // The flag is locked and then given a rollout, built from the search-app and start-app
        // states together with the Russia state.
        booleanFlag.lock();
        booleanFlag.rollout = rolloutSet;

        flags = booleanFlag;

    }

    public static final boolean isEnabled() {
        return flags.isEnabled();
    }

    public static final boolean isTooltipEnabled() {
        // Passes false as the default for the tooltip parameter.
        return AppUtils2.getBoolean(flags, "tooltip_enabled", false);
    }
}

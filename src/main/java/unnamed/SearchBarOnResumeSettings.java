/*
 * Defines the feature flag for showing the search bar on resume, built once in the static
 * initializer.
 */
package unnamed;

public abstract class SearchBarOnResumeSettings {
    public static final BooleanFlag SHOW_ON_RESUME_FLAG;

    static {
        BooleanFlag flagObject = new BooleanFlag("show_searchbar_on_resume_if_enabled");
        // Default parameters: auto-show on resume and notification auto-showing are on, and
        // auto-showing on dismiss is off.
        AppUtils2.setEntries(
            flagObject,
            new BoolParam("use_auto_show_on_resume", true),
            new BoolParam("allow_notification_autoShowing", true),
            new BoolParam("allow_notification_auto_showing_on_dismiss", false)
        );
        RolloutSet enabledFeatureStates = RolloutFactory.of(
            FeatureState2.ENABLED_IN_SEARCH_APP,
            FeatureState2.ENABLED_IN_START_APP
        );
        // prepare runs before the rollout is assigned and the flag is published; the rollout
        // covers the two enabled feature states.
        flagObject.prepare();
        flagObject.rollout = enabledFeatureStates;
        SHOW_ON_RESUME_FLAG = flagObject;
    }
}

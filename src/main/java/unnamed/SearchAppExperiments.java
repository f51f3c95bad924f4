/*
 * Declares the experiments boolean flag with a comma-separated default list of experiment names
 * and limits its rollout to two enabled states. All of this happens once, in static
 * initialisation.
 */
package unnamed;

public abstract class SearchAppExperiments {
    public static final BooleanFlag experiments;

    static {
        BooleanFlag flag = new BooleanFlag("searchapp_vins_experiments");
        StringBuilder sb = new StringBuilder();
        sb.append("image_recognizer,");
        sb.append("music_recognizer,");
        sb.append("multi_tabs,");
        sb.append("internal_music_player,");
        sb.append("bass_music_request_authorization,");
        sb.append("weather_use_cloud_ui,");
        sb.append("search_use_cloud_ui,");
        sb.append("onboarding_use_cloud_ui,");
        sb.append("mm_enable_cloud_ui_modifier,");
        sb.append("mm_enable_protocol_scenario=Reminders,");
        sb.append("enable_device_local_reminders,");
        sb.append("hw_onboarding_enable_greetings, ");
        sb.append("mm_enable_protocol_scenario=Onboarding");
        // The whole list is joined into one string and becomes the flag's default under the
        // experiments parameter.
        FlagParam defaultValue = new FlagParam("experiments", sb.toString());
        AppUtils2.register(flag, defaultValue);

        RolloutSet rolloutSet = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_START_APP);
        // The flag is made mutable before its rollout is set, and it is published to the static
        // field only after that.
        flag.ensureMutable();
        flag.rollout = rolloutSet;
        experiments = flag;
    }
}

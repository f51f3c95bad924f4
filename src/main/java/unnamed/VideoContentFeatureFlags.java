package unnamed;

/**
 * Builds the "video_content_provider" boolean flag when the class loads, attaches three parameters
 * with their defaults, registers it, and exposes it as FEATURE.
 */
public abstract class VideoContentFeatureFlags {
    public static final BooleanFlag FEATURE;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("video_content_provider", "VideoContentProvider");
        AppUtils2.setEntries(flag, 
                new FlagParam("main_content_id_extraction_timeout", "3h"),
                new BoolParam("navigation_ignored_params", true),
                new FlagParam("navigation_ignored_params_list", "pp,feature")
        );
        flag.register();
        // The rollout state is set after register.
        flag.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        FEATURE = flag;
    }
}

package unnamed;

/**
 * Declares a boolean feature flag for subtitle language. It is registered during class
 * initialization, and its rollout state is set after registration.
 */
public abstract class VideoSubtitlesFlags {
    public static final BooleanFlag SUBTITLES_LANGUAGE_FLAG;
    
    static {
        final BooleanFlag booleanFlag = new BooleanFlag("video_subtitles_language_with_yandex_source");
        booleanFlag.register();
        booleanFlag.rollout = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        SUBTITLES_LANGUAGE_FLAG = booleanFlag;
    }
}

/*
 * Declares the subtitles feature flag with parameters extraction_timeout 5s and format json. The
 * flag is registered and its state set before it is published in the static field.
 */
package unnamed;

public abstract class VideoSubtitlesFeature {
    public static final BooleanFlag SUBTITLES_FEATURE;

    static {
        BooleanFlag booleanFlag = CommonUtils5.newWithSetting("video_content_provider_subtitles", "VideoContentProviderSubtitles");
        AppUtils2.setEntries(booleanFlag, new FlagParam("extraction_timeout", "5s"), new FlagParam("format","json"));
        booleanFlag.register();
        booleanFlag.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        SUBTITLES_FEATURE = booleanFlag;
    }
}

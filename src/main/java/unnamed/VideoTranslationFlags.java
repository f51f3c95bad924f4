/*
 * Defines and registers one boolean feature flag whose entries pair settings with false and
 * promo_popup with true; its rollout state is assigned after registration.
 */
package unnamed;

/**
 * Флаги перевода для видео
 */
public abstract class VideoTranslationFlags {
    public static final BooleanFlag videoTranslationFlag;
    static {
        final BooleanFlag booleanFlag = new BooleanFlag("video_translation_international");
        AppUtils2.setEntries(booleanFlag, new BoolParam("settings", false), new BoolParam("promo_popup", true));
        booleanFlag.register();
        booleanFlag.state = FeatureState2.ENABLED_EVERYWHERE_EXCEPT_TURKEY;
        videoTranslationFlag = booleanFlag;
    }
}

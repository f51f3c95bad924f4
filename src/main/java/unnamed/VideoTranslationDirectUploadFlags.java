/*
 * Creates, at class load, the boolean flag group for direct upload of video translation. The group
 * is initialised first, then given its default state and a force_client_audio_upload option that
 * defaults to false.
 */
package unnamed;

public abstract class VideoTranslationDirectUploadFlags {
    public static final BooleanFlag videoTranslationDirectUpload;

    static {
        BooleanFlag configGroup = ConfigGroups.create("video_translation_direct_upload", "VideoTranslationDirectUpload");
        configGroup.init();
        configGroup.defaultState = FeatureState2.ENABLED_EVERYWHERE_EXCEPT_TURKEY;
        configGroup.addOption(new BoolParam("force_client_audio_upload", false));
        videoTranslationDirectUpload = configGroup;
    }
}

/*
 * Builds the attachments feature flag with its parameters in a static initializer: an upload API
 * path, parallel upload count, buffer size, progress interval, three upload timeouts, an ask-page
 * extractor enum and two booleans. All parameters are registered through AppUtils2.setEntries. The
 * flag is then sealed and given its default state, and is exposed as CONFIG.
 */
package unnamed;

public abstract class AttachmentsConfig {

    public static final BooleanFlag CONFIG;

    static {
        BooleanFlag feature = new BooleanFlag("yazeka_attachments");
        FlagParam uploadApiPath = new FlagParam("upload_api_path", "/api/v1/files");
        IntParam maxParallelUploads = new IntParam("max_parallel_uploads", 3);
        IntParam uploadBufferSize = new IntParam("upload_buffer_size", 8192);
        IntParam progressInterval = new IntParam("progress_update_min_time_interval_ms", 100);
        IntParam connectTimeout = new IntParam("uploading_connect_timeout_sec", 30);
        IntParam readTimeout = new IntParam("uploading_read_timeout_sec", 60);
        IntParam writeTimeout = new IntParam("uploading_write_timeout_sec", 60);
        // Reading HOLDER forces AskPageExtractorType to initialize before its DEFAULT and values()
        // are passed below.
        AskPageExtractorType.HOLDER.getClass();
        AppUtils2.setEntries(
                feature,
                uploadApiPath,
                maxParallelUploads,
                uploadBufferSize,
                progressInterval,
                connectTimeout,
                readTimeout,
                writeTimeout,
                AppUtils2.enumParam("ask_page_content_extractor_type", AskPageExtractorType.DEFAULT, AskPageExtractorType.values()),
                new BoolParam("activate_ask_page_on_nested_page_and_vertical", true),
                new BoolParam("disable_all_skills_button", false)
                             );
        feature.seal();
        // The default state is assigned after seal(), and only then is the flag published through
        // CONFIG.
        feature.defaultState = FeatureState2.ENABLED_IN_YAZEKA_APP;
        CONFIG = feature;
    }
}

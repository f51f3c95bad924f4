package unnamed;

public abstract class AlicePreviewFeatures {

    public static final FeatureDescriptor ALICE_PREVIEW_VIDEO_SUMMARIZATION;

    static {
        // Default value false. register() runs before state is set to ENABLED_IN_CANARY.
        FeatureDescriptor descriptor = new FeatureDescriptor("alice_preview_video_summarization", false);
        descriptor.setDisplayName("AlicePreviewVideoSummarization");
        descriptor.register();
        descriptor.state = FeatureState2.ENABLED_IN_CANARY;
        ALICE_PREVIEW_VIDEO_SUMMARIZATION = descriptor;
    }
}

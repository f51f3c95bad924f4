/*
 * Declares one boolean feature flag, registers it and sets its state to ENABLED_IN_CANARY once,
 * when the class is first loaded.
 */
package unnamed;

public abstract class AlicePreviewFeatures {

    public static final BooleanFlag ALICE_PREVIEW_VIDEO_SUMMARIZATION;

    static {
        BooleanFlag descriptor = new BooleanFlag("alice_preview_video_summarization");
        descriptor.setFeatureName("AlicePreviewVideoSummarization");
        descriptor.register();
        descriptor.state = FeatureState2.ENABLED_IN_CANARY;
        ALICE_PREVIEW_VIDEO_SUMMARIZATION = descriptor;
    }
}

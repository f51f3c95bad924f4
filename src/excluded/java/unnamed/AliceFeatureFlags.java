package unnamed;

public abstract class AliceFeatureFlags {
    public static final FeatureFlag VIDEO_SUMMARIZATION;

    static {
        // The flag defaults to false. rollout lists the states in which it is enabled.
        FeatureFlag flag = new FeatureFlag("alice_page_chat_video_summarization", false);
        flag.setFeatureName("AlicePageChatVideoSummarization");
        StateSet rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM, FeatureState2.ENABLED_IN_SEARCH_APP_CANARY_NIGHTLY);
        // prepare() is called before enabledIn is assigned, although rollout was built earlier.
        flag.prepare();
        flag.enabledIn = rollout;
        VIDEO_SUMMARIZATION = flag;
    }
}

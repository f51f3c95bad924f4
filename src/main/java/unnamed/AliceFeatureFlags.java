package unnamed;

public abstract class AliceFeatureFlags {
    public static final BooleanFlag VIDEO_SUMMARIZATION;

    static {
        // The flag defaults to false. rollout lists the states in which it is enabled.
        BooleanFlag flag = new BooleanFlag("alice_page_chat_video_summarization");
        flag.setFeatureName("AlicePageChatVideoSummarization");
        RolloutSet rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM, FeatureState2.ENABLED_IN_SEARCH_APP_CANARY_NIGHTLY);
        // prepare() is called before the rollout is assigned, although rollout was built earlier.
        flag.prepare();
        flag.rollout = rollout;
        VIDEO_SUMMARIZATION = flag;
    }
}

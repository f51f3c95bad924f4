/*
 * Defines one boolean feature flag, registers it once in the static initializer when the class
 * loads, and sets its rollout state to enabled in the search app canary.
 */
package unnamed;

public abstract  class VideoSummarizationFlags
{
    public static final BooleanFlag videoSummarizationItem;

    static {
        BooleanFlag aliceFlag = new BooleanFlag("alice_page_chat_menu_video_summarization_item");
        aliceFlag.register();
        aliceFlag.rollout = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;
        videoSummarizationItem = aliceFlag;
    }
}

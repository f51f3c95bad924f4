/*
 * Defines the international_summarization flag with its default parameters: sharing languages ru,
 * articles and videos available, and available languages en|tr|kz|ru as a pipe-separated list. It
 * then registers the flag and marks it ENABLED_IN_CANARY.
 */
package unnamed;

public abstract class SummarizationExperiment {

    public static final BooleanFlag config;

    static {
        BooleanFlag flag = new BooleanFlag("international_summarization");
        AppUtils2.setEntries(flag,
                new FlagParam("languages_with_sharing", "ru"),
                new BoolParam("available_for_articles", true),
                new BoolParam("available_for_videos", true),
                new FlagParam("available_languages", "en|tr|kz|ru")
        );
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_CANARY;
        config = flag;
    }
}

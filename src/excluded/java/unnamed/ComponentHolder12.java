/*
 * Plain holder of public, mutable references to repositories, helpers, providers, handlers and
 * factories, with no logic of its own.
 */
package unnamed;

public final class ComponentHolder12 {
    public ConfigsRepository configsRepository;
    public PackageHelper packageHelper;
    public SpeechRmsProvider speechRmsProvider;
    public ResourceLoader resourceLoader;
    public ActivityHolder5 activityHolder;
    public SearchSourceTagger searchSourceTagger;
    public SearchStatsReporter searchStatsReporter;
    public ActionHolder3 actionHolder;
    public ComponentLambdaFactory lambdaFactory;
}

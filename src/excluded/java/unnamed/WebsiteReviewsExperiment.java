/*
 * Builds the website_reviews experiment config once, in a static initializer. It sets four params
 * with defaults, attaches a rollout made from two feature states and publishes the result in
 * websiteReviewsConfig.
 */
package unnamed;

public abstract class WebsiteReviewsExperiment {
    public static final ExperimentException websiteReviewsConfig;

    static {
        ExperimentException experimentExceptionD = new ExperimentException((byte) 5, "website_reviews");
        AppUtils2.addParams(experimentExceptionD, new BoolParam("use_json_http_cache", true), new BoolParam("hide_on_tab_switch", true), new FlagParam("show_in_omni_flag", "1"), new IntParam("tutor_show_duration", 3000));
        RolloutSet rolloutSetR = RolloutFactory.of(FeatureState2.ENABLED_IN_NON_YAZEKA_APP, FeatureState2.ENABLED_EVERYWHERE_EXCEPT_TURKEY);
        // The rollout is assigned after checkNotFrozen and before the config becomes visible
        // through the static field.
        experimentExceptionD.checkNotFrozen();
        experimentExceptionD.rollout = rolloutSetR;
        websiteReviewsConfig = experimentExceptionD;
    }
}

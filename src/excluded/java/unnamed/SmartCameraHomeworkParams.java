/*
 * Defines one experiment flag with a redirectFromSearch parameter that defaults to true. Its
 * rollout condition is the union of three sets: the canary team, the start app in Russia, and
 * Russia or KZ combined with either ABRO or the search app. The condition is assigned after seal()
 * and before the flag is published in the static field.
 */
package unnamed;

public abstract class SmartCameraHomeworkParams {

    public static final ExperimentException SMART_CAMERA_HOMEWORK_FLAG;

    static {
        ExperimentException flag =
                new ExperimentException(
                        (byte) 9, "smart_camera_homework_generative_solver");
        AppUtils.setEntries(flag, new BoolParam("redirectFromSearch", true));
        AppCondition startApp = FeatureState.ENABLED_IN_START_APP;
        RegionCondition russia = FeatureState.ENABLED_IN_RUSSIA;
        RolloutSet startAppInRussia = RolloutFactory.allOf(
                startApp, russia);
        RolloutSet regional = RolloutFactory.allOf(
                RolloutFactory.anyOf(russia, FeatureState.ENABLED_IN_KZ),
                RolloutFactory.anyOf(
                        FeatureState.ENABLED_IN_ABRO,
                        FeatureState.ENABLED_IN_SEARCH_APP));
        RolloutUnion condition = RolloutFactory.union(
                FeatureState.ENABLED_IN_CANARY_BROTEAM,
                startAppInRussia,
                regional);
        flag.seal();
        flag.condition = condition;
        SMART_CAMERA_HOMEWORK_FLAG = flag;
    }
}

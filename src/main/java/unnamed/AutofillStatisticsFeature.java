/*
 * Defines one static boolean flag backed by the autofill_status_statistics setting, with a rollout
 * of two feature states attached in the static initializer.
 */
package unnamed;

public abstract class AutofillStatisticsFeature {
    public static final BooleanFlag AUTOFILL_STATUS_STATISTICS;

    static {
        final BooleanFlag flag = CommonUtils5.newWithSetting("autofill_status_statistics", "AutofillStatusStatistics");
        final RolloutSet rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_ABRO, FeatureState2.ENABLED_IN_CANARY_BROTEAM);
        flag.ensureMutable();
        flag.rollout = rollout;
        AUTOFILL_STATUS_STATISTICS = flag;
    }
}

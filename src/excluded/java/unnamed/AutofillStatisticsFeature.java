package unnamed;

public abstract class AutofillStatisticsFeature {
    public static final BooleanFlag AUTOFILL_STATUS_STATISTICS;

    static {
        // Created once, in the static initializer. The flag is enabled for internal builds and
        // rolled out to the two listed groups.
        final BooleanFlag flag = ModeUtils.newWithSetting("autofill_status_statistics", "AutofillStatusStatistics");
        final RolloutSet rollout = RolloutFactory.of(RolloutGroup.ENABLED_IN_ABRO, RolloutGroup.ENABLED_IN_CANARY_BROTEAM);
        flag.enableForInternal();
        flag.rollout = rollout;
        AUTOFILL_STATUS_STATISTICS = flag;
    }
}

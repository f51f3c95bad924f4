/*
 * Defines the boolean feature flag for long summarization, tied to the "LongSummarization"
 * setting. It sets the flag's rollout in the static initializer.
 */
package unnamed;

public abstract class LongSummarizationFlags {
    public static final BooleanFlag LONG_SUMMARIZATION_FLAG;

    static {
        BooleanFlag newWithSetting = CommonUtils5.newWithSetting("long_summarization", "LongSummarization");
        RolloutSet rolloutSet = RolloutFactory.of(FeatureState2.ENABLED_IN_CANARY_BROTEAM, FeatureState2.ENABLED_IN_ABRO);
        // The rollout is the union of the canary/ABRO set and the ENABLED_EVERYWHERE_EXCEPT_TURKEY
        // state.
        RolloutSet rolloutSet2 = RolloutFactory.union(FeatureState2.ENABLED_EVERYWHERE_EXCEPT_TURKEY, rolloutSet);
        newWithSetting.init();
        newWithSetting.rollout = rolloutSet2;
        LONG_SUMMARIZATION_FLAG = newWithSetting;
    }
}

/*
 * Creates a single boolean feature flag from its setting key and name, registers it, and sets its
 * state at class load.
 */
package unnamed;

public abstract class UnforkInferredFormFlag {
    public static final BooleanFlag feature;

    static {
        BooleanFlag create = CommonUtils5.newWithSetting("unfork_inferred_form_submission", "UnforkInferredFormSubmission");
        create.register();
        create.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        feature = create;
    }
}

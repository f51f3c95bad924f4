/*
 * Defines a boolean feature flag with two API path parameters, registers it when the class is
 * first loaded, and then sets its rollout to disabled.
 */
package unnamed;

public abstract class BetaModeFlags {
    public static final BooleanFlag betaModeFlag;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("yazeka_beta_mode");
        AppUtils2.setEntries(booleanFlag, new FlagParam("access_code_validation_api_path", "/api/v1/beta_mode/enter"), new FlagParam("add_to_waitlist_api_path", "/api/v1/beta_mode/waitlist"));
        booleanFlag.register();
        booleanFlag.rollout = FeatureState2.DISABLED;
        betaModeFlag = booleanFlag;
    }
}

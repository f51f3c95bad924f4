/*
 * Defines the pro_subscription boolean flag once, at class load.
 */
package unnamed;

public abstract class ProFeatureFlags {
    public static final BooleanFlag proSubscription;

    static {
        BooleanFlag proFlag = new BooleanFlag("pro_subscription");
        // The five payment parameters are attached before initialize, and the default state of
        // enabled in canary is set after it.
        AppUtils2.setEntries(proFlag,
                new FlagParam("plus_pay_service", "superapp_pro"),
                new FlagParam("plus_pay_target", "superapp-alice-1m"),
                new FlagParam("plus_pay_channel", "superapp_pro_abro"),
                new FlagParam("plus_pay_feature", "alice-pro"),
                new FlagParam("plus_pay_option", "alice-pro-option"));
        proFlag.initialize();
        proFlag.defaultState = FeatureState2.ENABLED_IN_CANARY;
        proSubscription = proFlag;
    }
}

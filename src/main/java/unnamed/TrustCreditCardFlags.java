/*
 * Defines the trust_credit_card_api_v2 boolean flag with two boolean parameters defaulting to
 * false, registers it, then sets its state to DISABLED. isEnabled reads that flag.
 */
package unnamed;

public abstract class TrustCreditCardFlags {
    public static final BooleanFlag trustCreditCardFlag;

    static {
        BooleanFlag flag = new BooleanFlag("trust_credit_card_api_v2");
        AppUtils2.setEntries(flag, new BoolParam("load_cards_in_result", false), new BoolParam("force_challenge", false));
        flag.setFeatureName("TrustCreditCardAPIv2");
        flag.register();
        flag.state = FeatureState2.DISABLED;
        trustCreditCardFlag = flag;
    }

    public static final boolean isEnabled() {
        return trustCreditCardFlag.isEnabled();
    }
}

/*
 * Declares the domain_promo boolean flag with feature name DomainPromo and a campaign_white_list
 * parameter defaulting to an empty string. It is rolled out in two canary states and its state is
 * exposed through isEnabled.
 */
package unnamed;

public abstract class DomainPromoFlags {
    public static final BooleanFlag flag;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("domain_promo");
        AppUtils2.setEntries(booleanFlag, new FlagParam("campaign_white_list", ""));
        booleanFlag.setFeatureName("DomainPromo");
        RolloutSet create = RolloutFactory.of(FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM, FeatureState2.ENABLED_IN_SEARCH_APP_CANARY);
        booleanFlag.register();
        booleanFlag.rollout = create;
        flag = booleanFlag;
    }

    public static final boolean isEnabled() {
        return flag.isEnabled();
    }
}

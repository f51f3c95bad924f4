/*
 * Creates and registers one boolean feature flag when the class initializes; the flag has a bins
 * parameter defaulting to an empty string and a max_position parameter defaulting to 0.
 */
package unnamed;

public abstract class AutofillCardSuggestPromotionFeature {
    public static final BooleanFlag autofillCardSuggestPromotion;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("autofill_card_suggest_promotion");
        AppUtils2.setEntries(booleanFlag, new FlagParam("bins", ""), new IntParam("max_position", 0));
        booleanFlag.setFeatureName("AutofillCardSuggestPromotion");
        booleanFlag.register();
        booleanFlag.defaultState = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        autofillCardSuggestPromotion = booleanFlag;
    }
}

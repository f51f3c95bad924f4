/*
 * Defines one flag named bonus_cards_service_url with default url and override_utm_source entries,
 * rolled out for the two FeatureState2 values passed to RolloutFactory.of.
 */
package unnamed;

public abstract class BonusCardsConfig {
    public static final BooleanFlag BONUS_CARDS_PARAMS;

    static {
        BooleanFlag broBoolean0 = new BooleanFlag("bonus_cards_service_url");
        AppUtils2.setEntries(broBoolean0, new FlagParam("url", "https://cards.bonus.example/cards-pp"), new FlagParam("override_utm_source", "nav_panel_bc_banner"));
        RolloutSet rollouts = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_START_APP);
        broBoolean0.seal();
        broBoolean0.rollouts = rollouts;
        BONUS_CARDS_PARAMS = broBoolean0;
    }
}

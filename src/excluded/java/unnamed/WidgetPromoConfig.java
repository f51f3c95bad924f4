package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds the widget promo option group once at class load. It is enabled by default.
 */
public abstract class WidgetPromoConfig {
    public static final ConfigGroup promoFlag;

    static {
        // These regular patterns contain no commas. They are joined with "," below, so splitting
        // on commas gives them back unchanged, and any new pattern must also avoid commas.
        List blockList = CollectionUtils.listOf(new String[]{"^https?://ya\\.ru/?(?:[?#].*)?$", "^https?://yandex\\.ru/?(?:[?#].*)?$", "^https?://dzen\\.ru/?(?:[?#].*)?$", "^https?://m\\.dzen\\.ru/?(?:[?#].*)?$", "^https?://yandex\\.ru/images.*$", "^https?://yandex\\.ru/search.*$", "^https?://yandex\\.ru/video.*$", "^https?://yandex\\.ru/pogoda.*$", "^https?://yandex\\.ru/maps.*$"});
        ConfigGroup grp = new ConfigGroup("widget_promo_environment");
        // Both debug codes default to -1.
        IntOption debugCanPromote = new IntOption("debug_can_promote_code", -1);
        IntOption debugDoPromote = new IntOption("debug_do_promote_code", -1);
        BoolOption promoPopupLaterEnabled = new BoolOption("promo_popup_later_button_on", true);
        BoolOption promoRepeatedPromotionReworked = new BoolOption("repeated_promotion_reworked", false);
        BoolOption promoSoftShowRestrictions = new BoolOption("soft_show_restrictions", false);
        BoolOption promoExternalApi = new BoolOption("external_api", true);
        BoolOption promoShowPopupUrlBlockListEnabled = new BoolOption("show_popup_url_block_list_enabled", false);
        String blockListStr = CollectionsKt.Z((Iterable) blockList, ",", null, null, null, 62);
        
        AppUtils2.setEntries(grp, debugCanPromote, debugDoPromote, promoPopupLaterEnabled, promoRepeatedPromotionReworked, promoSoftShowRestrictions, promoExternalApi, promoShowPopupUrlBlockListEnabled, new StringOption("url_block_list", blockListStr));
        // Sealed after all entries are added. The enabled state is assigned afterwards.
        grp.seal();
        grp.enabled = FeatureState.ENABLED;
        promoFlag = grp;
    }
}

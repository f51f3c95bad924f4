/*
 * Builds the widget promo flag group once, at class load. It holds two debug int codes defaulting
 * to -1, five boolean switches and a url_block_list entry that packs regex patterns into one
 * comma-joined string. The group is then sealed and set to ENABLED.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WidgetPromoConfig {
    public static final BooleanFlag promoFlag;

    static {
        // Each pattern is anchored and accepts http or https; the first four match a bare host
        // with an optional slash, query or fragment, and the last five match anything after a host
        // and path prefix.
        List blockList = CollectionsKt.listOf(new String[]{"^https?://ya\\.ru/?(?:[?#].*)?$", "^https?://yandex\\.ru/?(?:[?#].*)?$", "^https?://dzen\\.ru/?(?:[?#].*)?$", "^https?://m\\.dzen\\.ru/?(?:[?#].*)?$", "^https?://yandex\\.ru/images.*$", "^https?://yandex\\.ru/search.*$", "^https?://yandex\\.ru/video.*$", "^https?://yandex\\.ru/pogoda.*$", "^https?://yandex\\.ru/maps.*$"});
        BooleanFlag grp = new BooleanFlag("widget_promo_environment");
        IntParam debugCanPromote = new IntParam("debug_can_promote_code", -1);
        IntParam debugDoPromote = new IntParam("debug_do_promote_code", -1);
        BoolParam promoPopupLaterEnabled = new BoolParam("promo_popup_later_button_on", true);
        BoolParam promoRepeatedPromotionReworked = new BoolParam("repeated_promotion_reworked", false);
        BoolParam promoSoftShowRestrictions = new BoolParam("soft_show_restrictions", false);
        BoolParam promoExternalApi = new BoolParam("external_api", true);
        BoolParam promoShowPopupUrlBlockListEnabled = new BoolParam("show_popup_url_block_list_enabled", false);
        // No pattern contains a comma, so splitting this string on commas gives back exactly the
        // nine patterns.
        String blockListStr = String.join(",", blockList);
        
        // The group is passed first, followed by every parameter, the joined block list last.
        AppUtils2.setEntries(grp, debugCanPromote, debugDoPromote, promoPopupLaterEnabled, promoRepeatedPromotionReworked, promoSoftShowRestrictions, promoExternalApi, promoShowPopupUrlBlockListEnabled, new FlagParam("url_block_list", blockListStr));
        grp.seal();
        grp.state = FeatureState2.ENABLED;
        promoFlag = grp;
    }
}

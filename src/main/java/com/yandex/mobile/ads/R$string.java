/*
 * Holds string resource identifiers as reassignable public static int fields; text is obtained by
 * passing one to Context.getString or Resources.getString, which throws
 * Resources.NotFoundException if no string has that id.
 */
package com.yandex.mobile.ads;

public abstract class R$string {
    public static int debug_panel_ad_units = 2132087451;
    public static int debug_panel_ads_sdk_version = 2132087454;
    public static int debug_panel_advertisement_network_settings = 2132087455;
    public static int debug_panel_age_restricted_user = 2132087456;
    public static int debug_panel_aim_product_type = 2132087457;
    public static int debug_panel_api_level = 2132087458;
    public static int debug_panel_app_id = 2132087459;
    public static int debug_panel_app_review_status = 2132087460;
    public static int debug_panel_app_version = 2132087461;
    public static int debug_panel_application_info = 2132087462;
    public static int debug_panel_apply = 2132087463;
    public static int debug_panel_completed_integration = 2132087464;
    public static int debug_panel_do_you_want_to_enable_logging = 2132087466;
    public static int debug_panel_features = 2132087468;
    public static int debug_panel_has_location_consent = 2132087469;
    public static int debug_panel_has_user_consent = 2132087470;
    public static int debug_panel_integrated = 2132087471;
    public static int debug_panel_integration_errors = 2132087472;
    public static int debug_panel_invalid_integration = 2132087473;
    public static int debug_panel_invalid_mediation_adapter_version = 2132087474;
    public static int debug_panel_json_object = 2132087475;
    public static int debug_panel_key_value_parameters = 2132087477;
    public static int debug_panel_logging_is_disabled = 2132087478;
    /**
     * The enabled and disabled logging texts are two ids, this one and the one above, so picking a
     * text for a boolean state needs both fields.
     */
    public static int debug_panel_logging_is_enabled = 2132087479;
    public static int debug_panel_missing_integration = 2132087480;
    public static int debug_panel_no = 2132087481;
    public static int debug_panel_no_value_set = 2132087482;
    public static int debug_panel_not_integrated = 2132087483;
    public static int debug_panel_ok = 2132087484;
    public static int debug_panel_provided = 2132087485;
    public static int debug_panel_request_settings = 2132087486;
    /**
     * The applied and reset confirmations, this id and the next, are separate from the
     * debug_panel_apply and debug_panel_reset labels above, so changing one text does not change
     * the other.
     */
    public static int debug_panel_request_settings_applied = 2132087487;
    public static int debug_panel_request_settings_reset = 2132087488;
    public static int debug_panel_reset = 2132087489;
    public static int debug_panel_sdk_integration = 2132087490;
    public static int debug_panel_sdk_integration_status = 2132087491;
    public static int debug_panel_sdk_undefined = 2132087492;
    public static int debug_panel_set_request_settings = 2132087493;
    public static int debug_panel_system = 2132087494;
    public static int debug_panel_tcf_consent = 2132087495;
    public static int debug_panel_user_privacy = 2132087496;
    /**
     * Pairs with debug_panel_no above; a yes/no display reads one of the two ids, 2132087498 or
     * 2132087481.
     */
    public static int debug_panel_yes = 2132087498;
    /**
     * The slider range end and start texts are separate ids, with end declared before start; the
     * order of declaration here has no effect on their values.
     */
    public static int monetization_ads_divkit_div_slider_range_end = 2132089766;
    public static int monetization_ads_divkit_div_slider_range_start = 2132089767;
    /**
     * The muted and unmuted texts are two ids, this one and the next, 2132089776 and 2132089780.
     */
    public static int monetization_ads_internal_instream_muted = 2132089776;
    public static int monetization_ads_internal_instream_unmuted = 2132089780;
}

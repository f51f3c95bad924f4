/*
 * Holds view and tag identifiers as reassignable public static int fields. Code finds a view by
 * passing one of these to findViewById, and a layout must declare the same id for the lookup to
 * succeed; otherwise the call returns null. The names group by prefix: adtune_, item_,
 * monetization_ads_divkit_, toolbar_ and video_.
 */
package com.yandex.mobile.ads;

public abstract class R$id {
    /**
     * Because these fields are not final, assigning a new value here makes every later
     * findViewById that uses the field search for a different id, and views declared in layouts
     * with the old id are no longer found.
     */
    public static int adtune_background_view = 2131427527;
    public static int adtune_content_container = 2131427528;
    public static int adtune_drag_view_container = 2131427529;
    public static int adtune_webview_container = 2131427530;
    public static int dot_indicator = 2131429875;
    /**
     * findViewById searches only the subtree of the view it is called on, so an item_ id can
     * appear in several row layouts and each lookup stays inside its own row.
     */
    public static int item_ad_unit_format = 2131430780;
    public static int item_ad_unit_id = 2131430781;
    public static int item_add_button = 2131430782;
    public static int item_button = 2131430783;
    public static int item_divider = 2131430785;
    public static int item_info_first = 2131430787;
    public static int item_info_second = 2131430789;
    public static int item_logo = 2131430790;
    public static int item_mediation_adapter = 2131430791;
    public static int item_name = 2131430792;
    public static int item_parameter_key = 2131430793;
    public static int item_parameter_value = 2131430794;
    public static int item_subtitle = 2131430795;
    public static int item_switch = 2131430796;
    public static int item_text = 2131430797;
    public static int item_title = 2131430798;
    public static int item_value = 2131430800;
    public static int item_warning_button = 2131430801;
    public static int left_scroll_control_button = 2131431200;
    public static int loading_view = 2131431245;
    public static int monetization_ads_close = 2131431428;
    public static int monetization_ads_divkit_base_tabbed_title_container_scroller = 2131431429;
    /**
     * Ids ending in _tag, like this one, can serve as keys for View.setTag(int, Object) and
     * getTag(int); Android throws IllegalArgumentException for a key that is not a resource id, so
     * these fields must keep resource id values.
     */
    public static int monetization_ads_divkit_bitmap_load_references_tag = 2131431430;
    public static int monetization_ads_divkit_div_additional_background_layer_tag = 2131431431;
    public static int monetization_ads_divkit_div_custom_tag = 2131431432;
    public static int monetization_ads_divkit_div_default_background_list_tag = 2131431433;
    public static int monetization_ads_divkit_div_focused_background_list_tag = 2131431434;
    public static int monetization_ads_divkit_div_gallery_item_index = 2131431436;
    public static int monetization_ads_divkit_div_layout_provider_listener_id = 2131431437;
    public static int monetization_ads_divkit_div_penetrating_longtap_tag = 2131431439;
    public static int monetization_ads_divkit_div_releasable_list = 2131431440;
    public static int monetization_ads_divkit_div_tabbed_tab_title_item = 2131431441;
    public static int monetization_ads_divkit_div_tabs_block = 2131431442;
    public static int monetization_ads_divkit_div_tabs_container_helper = 2131431443;
    public static int monetization_ads_divkit_div_tabs_divider = 2131431444;
    public static int monetization_ads_divkit_div_tabs_pager_container = 2131431445;
    public static int monetization_ads_divkit_div_transition_position = 2131431447;
    public static int monetization_ads_divkit_image_loaded_flag = 2131431448;
    public static int monetization_ads_divkit_tab_sliding_oval_indicator = 2131431452;
    public static int monetization_ads_feedback = 2131431455;
    public static int navigation_icon = 2131431906;
    public static int recycler_view = 2131432649;
    public static int right_scroll_control_button = 2131432701;
    public static int toolbar_navigation_button = 2131433776;
    public static int toolbar_share_button = 2131433777;
    public static int toolbar_title = 2131433778;
    /**
     * The three video_ control ids are distinct, so each control is looked up separately, and a
     * control absent from the layout yields null only for its own lookup.
     */
    public static int video_count_down_control = 2131433953;
    public static int video_mute_control = 2131433955;
    public static int video_progress_control = 2131433956;
}

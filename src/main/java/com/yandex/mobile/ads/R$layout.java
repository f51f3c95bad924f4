/*
 * Holds layout resource identifiers as reassignable public static int fields; each value is the
 * kind of id that LayoutInflater.inflate and setContentView accept to build a view tree.
 */
package com.yandex.mobile.ads;

public abstract class R$layout {
    public static int activity_debug = 2131623972;
    public static int debug_panel_item_action_button = 2131624714;
    public static int debug_panel_item_ad_unit = 2131624715;
    public static int debug_panel_item_divider = 2131624716;
    public static int debug_panel_item_mediation_adapter = 2131624717;
    public static int debug_panel_item_navigation = 2131624718;
    public static int debug_panel_item_parameter_input = 2131624719;
    public static int debug_panel_item_selector = 2131624720;
    public static int debug_panel_item_switch = 2131624721;
    /**
     * This field and the next use the prefix deubg_panel_, unlike the debug_panel_ fields around
     * them, so lookups by name, such as Resources.getIdentifier, must use this exact spelling.
     */
    public static int deubg_panel_item_header = 2131624749;
    public static int deubg_panel_item_key_value = 2131624750;
    public static int monetization_ads_internal_adtune_container = 2131625158;
    public static int monetization_ads_internal_divkit = 2131625159;
    public static int monetization_ads_internal_multibanner_controls = 2131625165;
    public static int monetization_ads_internal_outstream_controls_default = 2131625174;
}

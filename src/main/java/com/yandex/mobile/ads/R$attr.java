/*
 * Exposes integer resource identifiers as public static int fields that other code reads by name.
 * None of the fields is final, so any class may reassign one, and every reader after that sees the
 * new value.
 */
package com.yandex.mobile.ads;

public abstract class R$attr {
    public static int debug_panel_color_green = 2130969260;
    public static int debug_panel_color_orange = 2130969261;
    public static int debug_panel_color_red = 2130969262;
    public static int debug_panel_label_primary = 2130969263;
    public static int debug_panel_label_secondary = 2130969264;
    public static int monetization_ads_divkit_divImageStyle = 2130970264;
    public static int monetization_ads_divkit_divInputStyle = 2130970265;
    public static int monetization_ads_divkit_divTabIndicatorLayoutStyle = 2130970266;
    public static int monetization_ads_divkit_divTextStyle = 2130970267;
    public static int monetization_internal_adtune_container_color = 2130970302;
}

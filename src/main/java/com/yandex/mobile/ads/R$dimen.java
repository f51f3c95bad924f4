/*
 * Holds dimension resource identifiers as reassignable public static int fields; a value here is
 * an id to pass to Resources.getDimension or getDimensionPixelSize, not a size itself.
 */
package com.yandex.mobile.ads;

public abstract class R$dimen {
    public static int debug_panel_space_medium_large = 2131166698;
    public static int debug_panel_space_small = 2131166700;
    public static int monetization_ads_divkit_div_horizontal_padding = 2131168252;
    public static int monetization_ads_divkit_div_separator_delimiter_height = 2131168263;
    public static int monetization_ads_divkit_div_shadow_elevation = 2131168264;
    public static int monetization_ads_divkit_tab_scrollable_min_width = 2131168312;
    public static int monetization_ads_divkit_title_tab_title_height = 2131168313;
    public static int monetization_ads_divkit_title_tab_title_margin_horizontal = 2131168314;
    public static int monetization_ads_divkit_title_tab_title_margin_vertical = 2131168315;
    public static int monetization_ads_divkit_title_tab_title_separator_margin_top = 2131168316;
    /**
     * The mute control's height and width are two separate ids, 2131168426 and 2131168428, so code
     * that sizes the control must read both fields.
     */
    public static int monetization_instream_internal_mute_height_v2 = 2131168426;
    public static int monetization_instream_internal_mute_width_v2 = 2131168428;
}

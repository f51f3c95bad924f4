/*
 * Holds style and theme resource identifiers as reassignable public static int fields, usable with
 * setTheme or a ContextThemeWrapper and as a defStyleRes argument.
 */
package com.yandex.mobile.ads;

public abstract class R$style {
    public static int DebugPanelText_Body1 = 2132148949;
    public static int DebugPanelText_Body2 = 2132148950;
    /**
     * The dark and light variants are separate ids, this one and the next, so choosing a theme
     * means selecting one of the two fields.
     */
    public static int MonetizationAdsInternal_AdtuneTheme_Dark = 2132149338;
    public static int MonetizationAdsInternal_AdtuneTheme_Light = 2132149339;
    public static int MonetizationAdsInternal_BottomAdtuneDialog = 2132149343;
    public static int MonetizationAdsInternal_FullscreenDialog = 2132149350;
    public static int monetization_ads_divkit_Div = 2132152297;
    public static int monetization_ads_divkit_Div_Gallery = 2132152298;
    public static int monetization_ads_divkit_Div_Tabs_IndicatorTabLayout = 2132152302;
    public static int monetization_ads_divkit_Div_Tabs_IndicatorTabLayout_Text = 2132152303;
    public static int monetization_ads_divkit_Div_Theme = 2132152305;
}

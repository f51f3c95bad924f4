/*
 * Holds one color resource identifier in a reassignable public static int field.
 */
package com.yandex.mobile.ads;

public abstract class R$color {
    public static int monetization_ads_divkit_div_separator_color = 2131102786;
}

/*
 * Holds two raw resource identifiers, readable with Resources.openRawResource, in reassignable
 * static fields.
 */
package com.yandex.mobile.ads;

public abstract class R$raw {
    public static int monetization_ads_bundled_cert = 2132017251;
    public static int monetization_ads_sdkinternalca = 2132017253;
}

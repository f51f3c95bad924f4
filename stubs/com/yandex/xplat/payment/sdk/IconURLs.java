// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the icons of a bank for light and dark themes.
package com.yandex.xplat.payment.sdk;

public final class IconURLs {
    public final String light;
    public final String dark;

    public IconURLs(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }
}

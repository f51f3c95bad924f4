// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a merchant.
package com.yandex.xplat.payment.sdk;

public final class MerchantInfo {
    public final String name;
    public final String scheduleText;
    public final String ogrn;
    public final MerchantAddress address;

    public MerchantInfo(String name, String scheduleText, String ogrn, MerchantAddress address) {
        this.name = name;
        this.scheduleText = scheduleText;
        this.ogrn = ogrn;
        this.address = address;
    }
}

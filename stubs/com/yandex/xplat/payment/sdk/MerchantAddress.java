// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a merchant's address.
package com.yandex.xplat.payment.sdk;

public final class MerchantAddress {
    public final String city;
    public final String country;
    public final String home;
    public final String street;
    public final String zip;

    public MerchantAddress(String city, String country, String home, String street, String zip) {
        this.city = city;
        this.country = country;
        this.home = home;
        this.street = street;
        this.zip = zip;
    }
}

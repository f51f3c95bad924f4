// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): how
// much of a purchase the card pays.
package com.yandex.xplat.payment.sdk;

public class PaymethodMarkup {
    public String cardAmount;
}

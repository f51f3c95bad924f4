// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): what a payment can be made with and how.
package com.yandex.xplat.payment.sdk;

public final class PaymentDetails {
    public final AvailableMethods methods;
    public final PaymentSettings settings;

    public PaymentDetails(AvailableMethods methods, PaymentSettings settings) {
        this.methods = methods;
        this.settings = settings;
    }
}

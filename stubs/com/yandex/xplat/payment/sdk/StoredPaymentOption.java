// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): payment by a stored method.
package com.yandex.xplat.payment.sdk;

public final class StoredPaymentOption {
    public PaymentMethod paymentMethod;
}

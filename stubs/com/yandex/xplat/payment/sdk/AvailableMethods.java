// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the payment methods a user has.
package com.yandex.xplat.payment.sdk;

import java.util.List;

public final class AvailableMethods {
    public final List<?> paymentMethods;
    public final boolean googlePaySupported;
    public final boolean applePaySupported;
    public final boolean sbpQrSupported;
    public final boolean sbpTokenSupported;
    public final boolean cashSupported;

    public AvailableMethods(List<?> paymentMethods, boolean applePaySupported, boolean googlePaySupported,
            boolean sbpQrSupported, boolean sbpTokenSupported, boolean cashSupported) {
        this.paymentMethods = paymentMethods;
        this.applePaySupported = applePaySupported;
        this.googlePaySupported = googlePaySupported;
        this.sbpQrSupported = sbpQrSupported;
        this.sbpTokenSupported = sbpTokenSupported;
        this.cashSupported = cashSupported;
    }
}

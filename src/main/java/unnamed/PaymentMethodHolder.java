/*
 * PaymentState subtype carrying one mutable PaymentMethod.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

public final class PaymentMethodHolder extends PaymentState {
    public PaymentMethod paymentMethod;
}

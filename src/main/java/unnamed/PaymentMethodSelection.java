package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

/**
 * PaymentSelection that carries a mutable PaymentMethod, null until assigned.
 */
public final class PaymentMethodSelection extends PaymentSelection {
    public PaymentMethod paymentMethod;
}

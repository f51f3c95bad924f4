/*
 * A PaymentDataSource that only holds a mutable PaymentData field, which is null until assigned.
 */
package unnamed;

import com.yandex.pay.payment.PaymentData;

public final class PaymentDataHolder implements PaymentDataSource {

    public PaymentData paymentData;

}

/*
 * Screen state that carries a payment error fixed at construction.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentKitErrorState extends ScreenState {

    public final PaymentKitError error;

    public PaymentKitErrorState(PaymentKitError paymentKitError) {
        this.error = paymentKitError;
    }
}

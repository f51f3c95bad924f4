/*
 * Receives payment events: an error, a result, or a ready token paired with a service callback.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentToken;

public interface PaymentCallbacks {
    public void onPaymentError(PaymentFailure basePaymentError);

    public void onPaymentResult(PaymentOutcome basePaymentResult);

    public void onTokenReady(PaymentToken paymentToken, ServiceCallback serviceCallbackInternal);
}

/*
 * Submits a new-card payment: each request creates a fresh session from the provider's factory and
 * submits the NewCard method with the provider's session id and the caller's callback, so provider
 * must be set first.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

public final class NewCardPaymentMethodAction implements PaymentAction {

    public PaymentProvider provider;

    @Override
    public final void requestPaymentMethod(PaymentCallback callback) {
        PaymentProvider provider = this.provider;
        PaymentSession paymentSession = (PaymentSession) provider.factory.invoke();
        String sessionId = provider.sessionId;
        ((PaymentActionExecutor) paymentSession).submitPayment(PaymentMethod.NewCard.a, sessionId, callback);
    }
}

package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

/**
 * Submits a payment with the given method in the given session, answering the callback.
 */
public interface PaymentActionExecutor {
    void submitPayment(PaymentMethod method, String sessionId, PaymentCallback callback);
}

package unnamed;

/**
 * An action of the payment flow that asks for a payment method and answers through the callback.
 */
public interface PaymentAction {
    void requestPaymentMethod(PaymentCallback callback);
}

package unnamed;

/**
 * Receives the outcome of a payment request; callers only hand it on.
 */
public interface PaymentCallback {
}

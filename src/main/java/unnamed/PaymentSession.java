package unnamed;

/**
 * A payment session that the provider's factory creates; executors take its payments.
 */
public interface PaymentSession {
}

package unnamed;

/**
 * The payment backend that requests go to; the URL providers pick the host by this order.
 */
public enum PaymentEnvironment {
    TESTING,
    SANDBOX,
    PRODUCTION
}

package unnamed

/**
 * How the merchant integrates the payment.
 */
enum class IntegrationType {
    DIRECT,
}

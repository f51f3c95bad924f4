package unnamed

/**
 * The kind of a payment method.
 */
enum class PaymentMethodType {
    CARD,
}

package unnamed

/**
 * Why a payment failed; carried as a Serializable in the fail result.
 */
enum class PaymentErrorReason {
    UNKNOWN,
}

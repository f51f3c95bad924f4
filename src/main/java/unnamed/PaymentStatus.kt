package unnamed

/**
 * The state of one payment of a split plan.
 */
enum class PaymentStatus {
    PAID,
    COMING,
}

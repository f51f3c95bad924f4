package unnamed

/**
 * The card network of a payment card; travels through parcels by its name.
 */
enum class CardNetwork {
    VISA,
    MASTERCARD,
    MIR,
}

package unnamed

/**
 * How a card may be authorised: by its cloud token or by its number only.
 */
enum class AuthMethod {
    CLOUD_TOKEN,
    PAN_ONLY,
}

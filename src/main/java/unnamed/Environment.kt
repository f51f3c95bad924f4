package unnamed

/**
 * The pay backend that a session talks to: PROD, DEV and SANDBOX, the ones the pay screen picks
 * by the link's host.
 */
enum class Environment {
    PROD,
    DEV,
    SANDBOX,
}

package unnamed

/**
 * The body that POST plays sends.
 */
class PlaysRequest

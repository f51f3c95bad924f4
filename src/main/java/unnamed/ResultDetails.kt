package unnamed

/**
 * The type of ExtendedResult.extras2. It has no member, as none is called so far.
 */
interface ResultDetails

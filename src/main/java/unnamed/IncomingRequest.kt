package unnamed

/**
 * A chat request that came in, to be matched against the known ones.
 */
interface IncomingRequest

package unnamed

/**
 * The key that a request is known by (ScopedRequest: an owner, a key and a source). No member of it
 * is called so far.
 */
abstract class RequestKey

package unnamed

/**
 * Tags a request whose authorization failure the client does not handle.
 */
class SkipAuthHandling

package unnamed

/**
 * The description of a passive session (PassiveSession.description). It has no member, as none is
 * called so far.
 */
interface SessionDescription

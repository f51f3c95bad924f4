package unnamed

/**
 * Marks a session as passive (PassiveSession). It has no member, as none is called so far.
 */
interface PassiveSessionMarker

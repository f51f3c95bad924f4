package unnamed

/**
 * What a passive session is seen as from outside (PassiveSession). It has no member, as none is
 * called so far.
 */
interface PassiveSessionApi

package unnamed

/**
 * The epoch a document viewer state belongs to (BaseState2.epoch). It has no member, as none is
 * called so far.
 */
interface Epoch

package unnamed

/**
 * What ValueWrapper implements. It has no member, as none is called so far. (ValueHolder, a single
 * mutable slot, is another class of the same name.)
 */
interface ValueHolder7

package unnamed

/**
 * An API whose calls can also be made from coroutines.
 */
interface SuspendCaller

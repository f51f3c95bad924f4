package unnamed

/**
 * Receives a chat request's fields when it is written out.
 */
interface RequestWriter

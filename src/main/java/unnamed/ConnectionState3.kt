package unnamed

/**
 * The state of the connection to a remote player device (ConnectedState). It has no member, as none
 * is called so far. (ConnectionState, an enum of network connection steps, is another class of the
 * same name.)
 */
interface ConnectionState3

package unnamed

/**
 * The chat requests that the messenger is running.
 */
interface ActiveChatRequests

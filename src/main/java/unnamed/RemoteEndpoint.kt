package unnamed

/**
 * A remote endpoint as RemoteEndpointsObserver.Factory makes it from an endpoint id and its native
 * pointer; the observer only keeps and publishes it, reading no member.
 */
interface RemoteEndpoint

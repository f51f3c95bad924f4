package unnamed;

/** The factory that a SocketAdapter publishes for the sockets of its provider; no caller asks it for more. */
public final class SocketAdapterFactory {
}

/*
 * Host and port pair whose host:port text is built on the first toString and cached, so later
 * field changes are not reflected.
 */
package unnamed;

/**
 * Пара хоста и порта.
 */
public final class HostPort {

    /** Кэш для toString  */
    public transient String cachedText;

    public String host;

    public int port;

    @Override
    public final String toString() {
        String str = cachedText;
        if (str == null) {
            str = String.format("%s:%d", host, port);
            cachedText = str;
        }
        return str;
    }
}

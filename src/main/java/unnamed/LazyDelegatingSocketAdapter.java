/*
 * Wraps a lazily created SSL socket platform behind the same interface. A factory decides whether
 * a socket is supported and builds the real platform the first time a supported socket is seen.
 * Protocol calls go through selectDelegate, which caches that platform and reuses it for later
 * sockets. While none exists, getSelectedProtocol returns null and setProtocols does nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazyDelegatingSocketAdapter implements SslSocketPlatform {

    /**
     * Null until selectDelegate first sees a supported socket, then kept for every later call.
     */
    public SslSocketPlatform delegate;
    public final SslSocketPlatformFactory selector;

    public LazyDelegatingSocketAdapter(SslSocketPlatformFactory selector) {
        this.selector = selector;
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally, because the real check happens per socket in
        // matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return selector.supports(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SslSocketPlatform platform = selectDelegate(sslSocket);
        if (platform != null)
            return platform.getSelectedProtocol(sslSocket);
        else
            return null;
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String value, List list) throws NoSuchMethodException {
        SslSocketPlatform platform = selectDelegate(sslSocket);
        if (platform != null) {
            platform.setProtocols(sslSocket, value, list);
        }
    }

    // Creates the delegate on first use, once the factory accepts the socket.
    public final synchronized SslSocketPlatform selectDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Once the delegate exists it is returned without asking the factory again, even for a
        // socket the factory would reject.
        if (delegate == null && selector.supports(sslSocket)) {
            delegate = selector.create(sslSocket);
            return delegate;
        } else {
            return delegate;
        }
    }
}

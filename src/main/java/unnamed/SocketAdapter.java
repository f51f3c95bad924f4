package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up ALPN on the TLS sockets of one TLS provider and reads back what was negotiated. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String sniHostname, List protocols);

    String getApplicationProtocol2(SSLSocket sslSocket);
}

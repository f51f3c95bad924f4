package unnamed;

import javax.net.ssl.SSLSocket;

/** Tells whether a socket is of the kind it handles, and creates the SslSocketPlatform for such a socket. */
public interface SslSocketPlatformFactory {
    boolean supports(SSLSocket socket);

    SslSocketPlatform create(SSLSocket socket);
}

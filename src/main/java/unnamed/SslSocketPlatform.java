/*
 * Platform hooks to test support, match an SSLSocket, and get or set its protocols. Both protocol
 * methods declare NoSuchMethodException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketPlatform {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    void setProtocols(SSLSocket socket, String name, List protocols) throws NoSuchMethodException;
}

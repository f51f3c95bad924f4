package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.Provider;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * How TLS sockets are set up on this platform: the security provider, the TLS extensions (session
 * tickets, SNI host name, ALPN protocols) and the protocol that the handshake selected.
 */
public abstract class SocketPlatform {
    public final Provider provider;

    public SocketPlatform(Provider provider) {
        this.provider = provider;
    }

    public abstract void configureTlsExtensions(SSLSocket socket, String host, List protocols);

    public abstract String getSelectedProtocol(SSLSocket socket);

    public abstract int getHandshakeState();

    /** The protocols' names in ALPN wire form: each one prefixed by its length in one byte. */
    public static byte[] concatProtocols(List protocols) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            out.write(name.length());
            byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}

/*
 * Lets an HTTP client's socket layer set and read ALPN protocols on BouncyCastle sockets.
 * isSupported depends on a provider check, configureProtocols acts only on sockets that
 * matchesSocket accepts, and the protocol read back is normalised so that an empty name becomes
 * null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

/**
 * Adapter for BouncyCastle's implementation of ALPN.
 */
public final class AlpnSocketAdapter implements SocketAdapter {

    @Override public final boolean isSupported() {
        return ProviderChecks.bouncyCastleAvailable;
    }

    @Override public final boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override public final void configureProtocols(SSLSocket sslSocket, String sniHostname, List protocols) {
        // Protocols are set only when matchesSocket accepts the socket; otherwise the socket is
        // left unchanged.
        if (matchesSocket(sslSocket)) {
            BCSSLParameters sslParameters = ((BCSSLSocket) sslSocket).getParameters();
            okhttp3.internal.platform.Platform.Companion platform = okhttp3.internal.platform.Platform.Companion;
            // The protocol list is converted to names and written into the parameters, which are
            // then set back on the socket, because changes to the parameter object alone do not
            // reach it.
            sslParameters.setApplicationProtocols(ClassRefs.protocolNames(protocols).toArray(new String[0]));
            ((BCSSLSocket) sslSocket).setParameters(sslParameters);
        }
    }

    @Override public final String getApplicationProtocol2(SSLSocket sslSocket) {
        String protocolName = ((BCSSLSocket) sslSocket).getApplicationProtocol();

        // A null or empty negotiated protocol are both reported as null.
        if (protocolName == null || protocolName.equals("")) {
            return null;
        }

        return protocolName;
    }

    public static final SocketAdapterFactory instance = new SocketAdapterFactory();
}

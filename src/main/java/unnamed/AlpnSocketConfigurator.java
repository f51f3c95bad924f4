/*
 * Applies TLS extensions to an `SSLSocket` through `ReflectiveMethod` handles rather than direct
 * calls. `configureTlsExtensions` enables session tickets, sets the SNI hostname and offers ALPN
 * protocols. `getSelectedProtocol` reads back the negotiated protocol. All four method handles are
 * public fields and must be set before use.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AlpnSocketConfigurator extends SocketPlatform {
    public int handshakeState;
    public ReflectiveMethod getAlpnResultMethod;
    public ReflectiveMethod setUseSessionTicketsMethod;
    public ReflectiveMethod setAlpnProtocolsMethod;
    public ReflectiveMethod setHostnameMethod;

    public AlpnSocketConfigurator(Provider provider) {
        super(provider);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String host, List protocols) {
    ReflectiveMethod alpnProtocolsMethod = this.setAlpnProtocolsMethod;

    // Session tickets and the hostname are set only when a host is given, and the quiet
    // invocations do not stop the ALPN step below.
    if (host != null) {
        this.setUseSessionTicketsMethod.invokeMethodQuietly(new Object[]{Boolean.TRUE}, socket);
        this.setHostnameMethod.invokeMethodQuietly(new Object[]{host}, socket);
    }

    // ALPN is attempted only if the setter resolves on this socket's concrete class. The protocol
    // list is packed by `concatProtocols` into a single argument.
    if (alpnProtocolsMethod.resolveMethod(socket.getClass()) != null) {
        Object[] args = new Object[]{SocketPlatform.concatProtocols(protocols)};
        alpnProtocolsMethod.invokeMethodChecked(args, socket);
    }
    }
    
    @Override 
    public String getSelectedProtocol(SSLSocket socket) {
    String result = null;

        // Returns null when the getter does not resolve on the socket class or returns null;
        // otherwise it decodes the bytes as UTF-8.
        if (this.getAlpnResultMethod.resolveMethod(socket.getClass()) != null) {
            byte[] raw = (byte[])this.getAlpnResultMethod.invokeMethodChecked(new Object[0], socket);
            if (raw != null) {
                result = new String(raw, kotlin.text.Charsets.UTF_8);
            }
        }

        return result;
    }

    @Override
    public int getHandshakeState() {
        return this.handshakeState;
    }
    
}

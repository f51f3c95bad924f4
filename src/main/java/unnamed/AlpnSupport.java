/*
 * An OkHttp platform that handles TLS application-protocol negotiation (ALPN) through the standard
 * SSLParameters and SSLSocket methods. A static check decides once, at class load, whether those
 * methods are expected. configureTlsExtensions offers the requested protocols except HTTP/1.0, and
 * getSelectedProtocol reads back the negotiated one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

public final class AlpnSupport extends okhttp3.internal.platform.Platform {
    /**
     * True when the Java specification version parses as an integer of 9 or more, or, when it does
     * not parse, when SSLSocket declares getApplicationProtocol.
     */
    public static final boolean alpnSupported;

    static {
        Object isExists;

        String version = System.getProperty("java.specification.version");
        if (version != null) {
            // "1.8" does not parse as an integer and gives null, so such runtimes go to the
            // reflection probe, while "11" parses and gives true directly.
            isExists = StringsKt.toIntOrNull(version);
        } else {
            isExists = null;
        }

        if (isExists != null) {
            if (((Number) isExists).intValue() >= 9) {
                isExists = true;
            } else {
                isExists = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                isExists = true;
            } catch (NoSuchMethodException e) {
                isExists = false;
            }
        }

        alpnSupported = (boolean) isExists;
    }

    @Override
    public final void configureTlsExtensions(@NonNull SSLSocket sslSocket, @Nullable String hostname, @NonNull List protocols) {
        protocols.getClass();
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP/1.0 is left out of the advertised list, and all other protocols keep the
            // caller's order.
            if ((okhttp3.Protocol) protocol != okhttp3.Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList protocolNames = new ArrayList(CollectionSizes.sizeOrDefault(filtered, 10));

        for (Object protocol : filtered) {
            // Protocol's string form is its identifier, for example "h2" or "http/1.1", which is
            // the form setApplicationProtocols expects.
            protocolNames.add(((okhttp3.Protocol) protocol).toString());
        }

        String[] array = (String[]) protocolNames.toArray(new String[0]);
        sslParameters.setApplicationProtocols(array);
        // The edited parameters take effect only once they are set back on the socket.
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(@NonNull SSLSocket sslSocket) {
        String protocol;

        try {
            protocol = sslSocket.getApplicationProtocol();
            // A null result means negotiation has not happened yet, and an empty string means no
            // application protocol was chosen. Both are reported as null.
            if (protocol != null && !protocol.equals("")) {
              return protocol;
            } else {
              return null;
            }
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}

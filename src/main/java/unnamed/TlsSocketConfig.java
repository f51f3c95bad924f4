/*
 * Immutable pairing of an SSL socket factory and an X.509 trust manager, both fixed at
 * construction.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketConfig {
    public final X509TrustManager trustManager;
    public final SSLSocketFactory socketFactory;
    public TlsSocketConfig (SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
    }
}

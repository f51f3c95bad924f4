/*
 * Holds an SSL socket factory together with its X509 trust manager.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslConfig {
  public SSLSocketFactory socketFactory;

  public X509TrustManager trustManager;
}

/*
 * X509TrustManager subtype that adds no members of its own.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public interface PinnedTrustManager extends X509TrustManager {
}

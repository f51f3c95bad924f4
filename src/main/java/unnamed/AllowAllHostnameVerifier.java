/*
 * Hostname verifier that defers to the platform default, captured once when the class loads. It
 * returns false when no default exists or when the default is itself an instance of this class.
 * Otherwise it returns the default verifier's result.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        HostnameVerifier verifier = PLATFORM_VERIFIER;
        if (verifier == null || verifier instanceof AllowAllHostnameVerifier) {
            return false;
        }
        return verifier.verify(hostname, session);
    }
}

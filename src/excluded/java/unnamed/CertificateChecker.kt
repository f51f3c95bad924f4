/*
 * Decides whether a WebView SSL error can be overridden by checking the server certificate against
 * a locally built trust store. The stored configuration gates the check: it runs when lastUpdated
 * is 0 or the configuration is enabled, and otherwise the method answers false. On API 29 and
 * later the certificate is read directly; on older releases it is rebuilt from the SslCertificate
 * saved-state bundle. Failing to get a certificate also gives false, and only a trust check that
 * throws nothing gives true.
 */
package unnamed

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import com.monetization.ads.network.ssl.CustomCertificateProviderCreator
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class CertificateChecker : EmptyMarker9 {

    /**
     * Created on first use and then reused by every later call on this instance.
     */
    val certificateFactory: Lazy<CertificateFactory> = lazy(InstanceFactory(10))

    fun verifyServerCertificate(context: Context, error: SslError): Boolean {
        val localRepository = NetworkStateProvider(context)
        val configuration = localRepository.storage.read(localRepository.key)
        // A lastUpdated of 0 means no configuration was ever saved, so the check defaults to on.
        if (configuration.lastUpdated == 0L || configuration.enabled) {
            val certificate: X509Certificate? = if (Build.VERSION.SDK_INT >= 29) {
                error.certificate.x509Certificate
            } else {
                // Older platforms only expose the certificate through its saved state
                val sslCertificate = error.certificate
                val factory = certificateFactory.value
                if (factory.type != "X.509") {
                    factory.type
                    null
                } else {
                    val bundle = SslCertificate.saveState(sslCertificate)
                    val bytes = bundle?.getByteArray("x509-certificate")
                    if (bytes != null) {
                        try {
                            // A parse failure or a result that is not an X509Certificate gives
                            // null, which ends in false.
                            factory.generateCertificate(ByteArrayInputStream(bytes)) as? X509Certificate
                        } catch (e: CertificateException) {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            if (certificate != null) {
                val keyStore = CustomCertificateProviderCreator.create(context)
                val trustManagerFactory = TrustManagers.create(keyStore)

                // Any exception from the trust check is swallowed and leads to false, not just
                // certificate errors; the chain holds only the one certificate and the auth type
                // is fixed as RSA.
                try {
                    (trustManagerFactory as CustomTrustManager).checkServerTrusted(arrayOf<X509Certificate>(certificate), "RSA")
                    return true
                } catch (ignored: Exception) {
                }
            }
        }
        return false
    }
}

// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads. The SDK's own trusted
// certificates are not here, so the key store it makes holds none.
package com.monetization.ads.network.ssl;

import android.content.Context;
import java.security.KeyStore;

public class CustomCertificateProviderCreator {
    public static KeyStore create(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

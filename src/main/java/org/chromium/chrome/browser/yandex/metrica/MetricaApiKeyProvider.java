package org.chromium.chrome.browser.yandex.metrica;

import unnamed.AppGlobals;

/**
 * Provider for the Metrica API key.
 */
public final class MetricaApiKeyProvider {

    /**
     * @return Metrica API key.
     */
    public static String getMetricaApiKey() {
        // The application context must be set. The key comes from a string resource.
        return AppGlobals.applicationContext.getString(2132086711);
    }
}

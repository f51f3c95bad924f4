package org.chromium.chrome.browser.yandex.metrica;

import unnamed.AppUtils3;

/**
 * Provider for the Metrica API key.
 */
public final class MetricaApiKeyProvider {

    /**
     * @return Metrica API key.
     */
    public static String getMetricaApiKey() {
        // AppUtils3.appContext must be set. The key comes from a string resource.
        return AppUtils3.appContext.getString(2132086711);
    }
}

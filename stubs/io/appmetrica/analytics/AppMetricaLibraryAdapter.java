// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): activation for a library that embeds analytics.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetricaLibraryAdapter {
    static volatile AppMetricaLibraryAdapterConfig config;

    private AppMetricaLibraryAdapter() {
    }

    public static void activate(Context context, AppMetricaLibraryAdapterConfig adapterConfig) {
        config = adapterConfig;
    }
}

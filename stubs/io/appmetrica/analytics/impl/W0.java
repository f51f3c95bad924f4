// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; the proxy of the static API; each call is recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.StartupParamsCallback;
import java.util.List;

public class W0 {
    public static void a(W0 proxy) {
        AppMetrica.mainReporter().record("internal", "W0.a", new Object[] {});
    }

    public static void c(W0 proxy) {
        AppMetrica.mainReporter().record("internal", "W0.c", new Object[] {});
    }

    public static void e(W0 proxy) {
        AppMetrica.mainReporter().record("internal", "W0.e", new Object[] {});
    }

    public static void a(W0 proxy, String name, String value) {
        AppMetrica.mainReporter().reportEvent(name, value);
    }

    public static void b(W0 proxy, String name, String value) {
        AppMetrica.mainReporter().reportStatboxEvent(name, value);
    }

    public static void c(W0 proxy, String name, String value) {
        AppMetrica.mainReporter().reportDiagnosticEvent(name, value);
    }

    public static void a(W0 proxy, String message, Throwable error) {
        AppMetrica.mainReporter().reportError(message, error);
    }

    public static void a(W0 proxy, String name, List<?> values) {
        AppMetrica.mainReporter().record("internal", "W0.a", new Object[] {name, values});
    }

    public static void a(W0 proxy, Context context, AppMetricaConfig config) {
        // Only the config's API key is passed on to the initialization, so this stub drops every
        // other setting of config, while AppMetrica's activation applies the whole config.
        AppMetricaYandex.initialize(context, AppMetricaYandexConfig.newBuilder(config.apiKey).build());
    }

    public static void a(W0 proxy, Context context, StartupParamsCallback callback, List<String> identifiers) {
        AppMetrica.requestStartupParams(context, callback, identifiers);
    }
}

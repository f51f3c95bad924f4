// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the maker's extended static API, kept in the same in-memory reporters.
package io.appmetrica.analytics;

import android.content.Context;
import java.util.Arrays;

public final class AppMetricaYandex {
    static volatile Object anrListener;

    private AppMetricaYandex() {
    }

    public static void initialize(Context context, AppMetricaYandexConfig config) {
        AppMetrica.activate(context, config);
    }

    public static void registerAnrListener(Object listener) {
        anrListener = listener;
    }

    public static void activateReporter(Context context, ReporterYandexConfig config) {
        AppMetrica.activateReporter(context, config);
    }

    public static IReporterYandex getReporter(Context context, String apiKey) {
        return (IReporterYandex) AppMetrica.getReporter(context, apiKey);
    }

    public static String getDeviceId(Context context) {
        return AppMetrica.getDeviceId(context);
    }

    public static String getUuid(Context context) {
        return AppMetrica.getUuid(context);
    }

    public static void requestStartupParams(Context context, StartupParamsCallback callback, String... identifiers) {
        AppMetrica.requestStartupParams(context, callback, Arrays.asList(identifiers));
    }

    public static void putAppEnvironmentValue(String key, String value) {
        AppMetrica.main.putAppEnvironmentValue(key, value);
    }

    public static void reportDiagnosticEvent(String name, String value) {
        AppMetrica.main.reportDiagnosticEvent(name, value);
    }

    public static void reportStatboxEvent(String name, String value) {
        AppMetrica.main.reportStatboxEvent(name, value);
    }

    public static void reportStatboxEvent(String name, java.util.Map<String, Object> params) {
        AppMetrica.main.reportStatboxEvent(name, params);
    }

    public static void sendEventsBuffer() {
        AppMetrica.main.sendEventsBuffer();
    }
}

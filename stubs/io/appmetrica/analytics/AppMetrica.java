// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the static API; events go to in-memory reporters that a test can read.
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import io.appmetrica.analytics.impl.Yj;
import io.appmetrica.analytics.impl.mk;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppMetrica {
    static final Map<String, mk> REPORTERS = new ConcurrentHashMap<>();
    static volatile Yj main = new Yj("");
    static volatile boolean activityAutoTracking;
    static volatile DeferredDeeplinkParametersListener deferredDeeplinkListener;

    private AppMetrica() {
    }

    /** The main reporter (activated by AppMetricaYandex.initialize); events are recorded on it. */
    public static Yj mainReporter() {
        return main;
    }

    static void activate(Context context, AppMetricaConfig config) {
        Yj reporter = new Yj(config.apiKey);
        reporter.config = config;
        reporter.setDataSendingEnabled(config.dataSendingEnabled);
        main = reporter;
    }

    public static void reportEvent(String name) {
        main.reportEvent(name);
    }

    public static void reportEvent(String name, String value) {
        main.reportEvent(name, value);
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        main.reportEvent(name, attributes);
    }

    public static void reportError(String message, Throwable error) {
        main.reportError(message, error);
    }

    public static void reportAppOpen(Activity activity) {
        main.record("app_open", activity.getClass().getName(), activity.getIntent() == null ? null : activity.getIntent().getDataString());
    }

    public static void reportAppOpen(String deeplink) {
        main.record("app_open", "deeplink", deeplink);
    }

    public static void setDataSendingEnabled(boolean enabled) {
        main.setDataSendingEnabled(enabled);
    }

    /**
     * Only sets a flag and ignores the application, where the SDK registers activity lifecycle
     * callbacks on it to track sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }

    public static void pauseSession(Activity activity) {
        main.pauseSession();
    }

    public static void activateReporter(Context context, ReporterConfig config) {
        REPORTERS.computeIfAbsent(config.apiKey, mk::new).config = config;
    }

    public static IReporter getReporter(Context context, String apiKey) {
        return REPORTERS.computeIfAbsent(apiKey, mk::new);
    }

    /**
     * Only keeps the listener and never calls it, where the SDK calls it back with the parameters
     * or an error.
     */
    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        deferredDeeplinkListener = listener;
    }

    public static String getDeviceId(Context context) {
        return id(context, "appmetrica_device_id");
    }

    public static String getUuid(Context context) {
        return id(context, "appmetrica_uuid");
    }

    /**
     * Calls back at once, with only the uuid and device id keys asked for, and never calls
     * onRequestError; the SDK may answer later.
     */
    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> identifiers) {
        Map<String, StartupParamsItem> found = new ConcurrentHashMap<>();
        for (String key : identifiers) {
            if ("appmetrica_uuid".equals(key) || "appmetrica_device_id".equals(key)) {
                found.put(key, new StartupParamsItem(id(context, key)));
            }
        }
        callback.onReceive(new StartupParamsCallback.Result(found));
    }

    /** The device id and uuid are made once and kept in this app's preferences. */
    static synchronized String id(Context context, String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("appmetrica_ids", Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}

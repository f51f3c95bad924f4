package unnamed;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that the renaming put under one name: Compose painters of drawable resources,
 * events reported to the metrics library and bundle checks.
 */
public final class PainterRes {
    private PainterRes() {
    }

    /** Compose's painterResource for Kotlin callers that pass the composer themselves. */
    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static void reportEvent(String name, Map attributes) {
        AppMetrica.reportEvent(name, (Map<String, Object>) attributes);
    }

    /** Reports name with one attribute, key: value. */
    public static void reportEvent(String name, String key, Object value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        AppMetrica.reportEvent(name, attributes);
    }

    public static void logEvent(String name, String key, Object value) {
        reportEvent(name, key, value);
    }

    public static void logEvent(String name, Map attributes) {
        reportEvent(name, attributes);
    }

    public static void reportValue(String name, String key, Object value) {
        reportEvent(name, key, value);
    }

    public static void putBoolean(String name, String key, boolean value) {
        reportEvent(name, key, value);
    }

    public static void reportMismatch(String name, Map attributes) {
        reportEvent(name, attributes == null ? Collections.emptyMap() : attributes);
    }

    public static boolean hasKey(BaseBundle bundle, String key) {
        return bundle != null && bundle.containsKey(key);
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}

/*
 * Keeps one instance per name in a static map, so every static lookup returns the same logger for
 * a given name. Every event method funnels into reportEvent(event, params), which writes to logcat
 * under name and forwards to AppMetrica; errors take their own path through reportError to the
 * same two sinks.
 */
package unnamed;

import android.util.Log;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's named analytics loggers ("main" is the one the code uses): each event, with its
 * parameters, goes to the main AppMetrica reporter and to the log under the logger's name.
 */
public final class LoggerFactory {
    /**
     * HashMap is not thread-safe on its own; it is only touched inside the synchronized get, which
     * keeps concurrent first lookups from making two loggers for one name.
     */
    private static final Map<String, LoggerFactory> LOGGERS = new HashMap<>();

    public final String name;

    private LoggerFactory(String name) {
        this.name = name;
    }

    /**
     * A null name is accepted, as HashMap allows a null key.
     */
    public static synchronized LoggerFactory get(String name) {
        LoggerFactory logger = LOGGERS.get(name);
        if (logger == null) {
            logger = new LoggerFactory(name);
            LOGGERS.put(name, logger);
        }
        return logger;
    }

    public static LoggerFactory create(String name) { return get(name); }
    public static LoggerFactory getLogger(String name) { return get(name); }
    public static LoggerFactory forName(String name) { return get(name); }
    public static LoggerFactory forTag(String name) { return get(name); }
    public static LoggerFactory forChannel(String name) { return get(name); }
    public static LoggerFactory forModule(String name) { return get(name); }
    public static LoggerFactory getReporter(String name) { return get(name); }

    /** Every event ends here. */
    @SuppressWarnings("unchecked")
    public void reportEvent(String event, Map<String, ?> params) {
        // Null params become the shared immutable empty map; otherwise the caller's map is passed
        // on as is after an unchecked cast, so it is logged and reported as it stands at call
        // time.
        Map<String, Object> attributes = params == null ? Collections.emptyMap() : (Map<String, Object>) params;
        // For event "open" with {source=menu} the line reads "open {source=menu}".
        Log.i(name, event + " " + attributes);
        AppMetrica.reportEvent(event, attributes);
    }

    public void reportEvent(String event) {
        reportEvent(event, (Map<String, ?>) null);
    }

    /** An event with one parameter. */
    public void reportEvent(String event, String key, Object value) {
        // LinkedHashMap keeps the single entry; a null key or value is kept and reaches AppMetrica
        // as given.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(key, value);
        reportEvent(event, params);
    }

    public void logEvent(String event) { reportEvent(event); }
    public void logEvent(String event, Map<String, ?> params) { reportEvent(event, params); }
    public void logEvent(String event, String key, Object value) { reportEvent(event, key, value); }
    public void logEventWithParam(String event, String key, Object value) { reportEvent(event, key, value); }
    public void reportEventWithParam(String event, String key, Object value) { reportEvent(event, key, value); }
    public void reportStatusEvent(String event, Map<String, ?> params) { reportEvent(event, params); }
    public void reportStatusEventWithParam(String event, String key, Object value) { reportEvent(event, key, value); }
    public void report(String event) { reportEvent(event); }
    public void report(String event, Map<String, ?> params) { reportEvent(event, params); }
    public void report(String event, String key, Object value) { reportEvent(event, key, value); }
    public void log(String event) { reportEvent(event); }
    public void log(String event, Map<String, ?> params) { reportEvent(event, params); }
    public void log(String event, String key, Object value) { reportEvent(event, key, value); }
    public void logWithParams(String event, Map<String, ?> params) { reportEvent(event, params); }

    /** An event that leaves at once: the reporter's buffer is sent after it. */
    public void logImmediate(String event, Map<String, ?> params) {
        reportEvent(event, params);
        // The order matters: flushing before reportEvent would leave this event in the buffer.
        AppMetricaYandex.sendEventsBuffer();
    }
    public void info(String message) { reportEvent(message); }
    public void i(String message) { reportEvent(message); }
    public void reportMessage(String message) { reportEvent(message); }

    /**
     * Errors bypass reportEvent: they log at error level with the throwable's stack trace and go
     * to AppMetrica's error channel, not as events.
     */
    public void reportError(String message, Throwable error) {
        Log.e(name, message, error);
        AppMetrica.reportError(message, error);
    }

    public void reportError(String id, String message, Throwable error) {
        // The id prefixes the message, so id "42" and "timeout" become "42: timeout".
        reportError(id + ": " + message, error);
    }

    public void logError(String message, Throwable error) {
        reportError(message, error);
    }
}

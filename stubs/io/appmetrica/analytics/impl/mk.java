// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the reporter of one API key; it records each event it is given (a test reads "events").
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.IReporterYandex;
import io.appmetrica.analytics.ReporterConfig;
import io.appmetrica.analytics.RtmConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class mk implements IReporterYandex {
    public final String apiKey;
    public ReporterConfig config;
    /** Each recorded event: its kind, name and value (a String, a Map or a Throwable). */
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> appEnvironment = Collections.synchronizedMap(new LinkedHashMap<>());
    public volatile RtmConfig rtmConfig;
    public volatile boolean dataSendingEnabled = true;
    public volatile boolean sessionActive;
    public volatile int sentBuffers;

    public mk(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Events are only appended to events in memory, in call order; nothing is sent, whereas
     * AppMetrica's reporter delivers reported events to its server.
     */
    public void record(String kind, String name, Object value) {
        events.add(new Object[] {kind, name, value});
    }

    @Override
    public void reportEvent(String name) {
        record("event", name, null);
    }

    @Override
    public void reportEvent(String name, String value) {
        record("event", name, value);
    }

    @Override
    public void reportEvent(String name, Map<String, Object> attributes) {
        record("event", name, attributes == null ? null : new LinkedHashMap<>(attributes));
    }

    @Override
    public void reportError(String message, Throwable error) {
        record("error", message, error);
    }

    @Override
    public void reportError(String identifier, String message, Throwable error) {
        // When a message is given, the error itself is left out of the record, although AppMetrica
        // reports both the message and the error.
        record("error", identifier, message != null ? message : error);
    }

    @Override
    public void reportStatboxEvent(String name, String value) {
        record("statbox", name, value);
    }

    /** A statbox event with its values as a map (recorded as a copy, like reportEvent's attributes). */
    public void reportStatboxEvent(String name, Map<String, Object> params) {
        record("statbox", name, params == null ? null : new LinkedHashMap<>(params));
    }

    @Override
    public void reportDiagnosticEvent(String name, String value) {
        record("diagnostic", name, value);
    }

    @Override
    public void updateRtmConfig(RtmConfig config) {
        rtmConfig = config;
    }

    @Override
    public void pauseSession() {
        sessionActive = false;
    }

    @Override
    public void resumeSession() {
        sessionActive = true;
    }

    @Override
    public void putAppEnvironmentValue(String key, String value) {
        if (value == null) {
            appEnvironment.remove(key);
        } else {
            appEnvironment.put(key, value);
        }
    }

    @Override
    public void sendEventsBuffer() {
        // This only counts the call; AppMetrica sends its buffered events instead.
        sentBuffers++;
    }

    @Override
    public void setDataSendingEnabled(boolean enabled) {
        dataSendingEnabled = enabled;
    }
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): a reporter of events for one API key.
package io.appmetrica.analytics;

import java.util.Map;

public interface IReporter {
    void reportEvent(String name);

    void reportEvent(String name, String value);

    void reportEvent(String name, Map<String, Object> attributes);

    void reportError(String message, Throwable error);

    void reportError(String identifier, String message, Throwable error);

    void pauseSession();

    void resumeSession();

    void putAppEnvironmentValue(String key, String value);

    void sendEventsBuffer();

    void setDataSendingEnabled(boolean enabled);
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the reporter's real-time monitoring part.
package io.appmetrica.analytics;

public interface ReporterYandexExtension {
    void updateRtmConfig(RtmConfig config);
}

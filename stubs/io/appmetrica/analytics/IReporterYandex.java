// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the maker's extended reporter.
package io.appmetrica.analytics;

public interface IReporterYandex extends IReporter, ReporterYandexExtension {
    void reportStatboxEvent(String name, String value);

    void reportDiagnosticEvent(String name, String value);
}

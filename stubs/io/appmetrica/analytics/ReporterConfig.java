// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the settings of a reporter for one API key.
package io.appmetrica.analytics;

public class ReporterConfig {
    public final String apiKey;
    public final boolean logs;

    protected ReporterConfig(String apiKey, boolean logs) {
        this.apiKey = apiKey;
        this.logs = logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        final String apiKey;
        boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey, logs);
        }
    }
}

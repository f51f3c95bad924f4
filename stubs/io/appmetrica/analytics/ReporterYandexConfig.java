// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the maker's reporter settings, with real-time monitoring.
package io.appmetrica.analytics;

public class ReporterYandexConfig extends ReporterConfig {
    public final RtmConfig rtmConfig;

    ReporterYandexConfig(Builder builder) {
        super(builder.apiKey, builder.logs);
        rtmConfig = builder.rtmConfig;
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder extends ReporterConfig.Builder {
        RtmConfig rtmConfig;

        Builder(String apiKey) {
            super(apiKey);
        }

        @Override
        public Builder withLogs() {
            super.withLogs();
            return this;
        }

        public Builder withRtmConfig(RtmConfig config) {
            rtmConfig = config;
            return this;
        }

        @Override
        public ReporterYandexConfig build() {
            return new ReporterYandexConfig(this);
        }
    }
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the maker's activation settings.
package io.appmetrica.analytics;

public class AppMetricaYandexConfig extends AppMetricaConfig {
    AppMetricaYandexConfig(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder extends AppMetricaConfig.Builder {
        Builder(String apiKey) {
            super(apiKey);
        }

        @Override
        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig(this);
        }
    }
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the settings of the library adapter.
package io.appmetrica.analytics;

public final class AppMetricaLibraryAdapterConfig {
    public final boolean advIdentifiersTracking;

    AppMetricaLibraryAdapterConfig(boolean advIdentifiersTracking) {
        this.advIdentifiersTracking = advIdentifiersTracking;
    }

    public static Builder newConfigBuilder() {
        return new Builder();
    }

    public static final class Builder {
        boolean advIdentifiersTracking = true;

        public Builder withAdvIdentifiersTracking(boolean enabled) {
            advIdentifiersTracking = enabled;
            return this;
        }

        public AppMetricaLibraryAdapterConfig build() {
            return new AppMetricaLibraryAdapterConfig(advIdentifiersTracking);
        }
    }
}

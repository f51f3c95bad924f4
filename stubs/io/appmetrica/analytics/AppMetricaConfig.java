// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the activation settings, as built by its Builder.
package io.appmetrica.analytics;

import java.util.List;
import java.util.Map;

public class AppMetricaConfig {
    public final String apiKey;
    public final Integer sessionTimeout;
    public final boolean dataSendingEnabled;
    public final Boolean crashReporting;
    public final Boolean nativeCrashReporting;
    public final Boolean anrMonitoring;
    public final Boolean locationTracking;
    public final boolean logs;
    public final List<String> customHosts;
    public final PreloadInfo preloadInfo;
    public final Integer appBuildNumber;
    public final Map<String, String> clids;

    protected AppMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        sessionTimeout = builder.sessionTimeout;
        dataSendingEnabled = builder.dataSendingEnabled;
        crashReporting = builder.crashReporting;
        nativeCrashReporting = builder.nativeCrashReporting;
        anrMonitoring = builder.anrMonitoring;
        locationTracking = builder.locationTracking;
        logs = builder.logs;
        customHosts = builder.customHosts;
        preloadInfo = builder.preloadInfo;
        appBuildNumber = builder.appBuildNumber;
        clids = builder.clids;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        final String apiKey;
        Integer sessionTimeout;
        boolean dataSendingEnabled = true;
        Boolean crashReporting;
        Boolean nativeCrashReporting;
        Boolean anrMonitoring;
        Boolean locationTracking;
        boolean logs;
        List<String> customHosts;
        PreloadInfo preloadInfo;
        Integer appBuildNumber;
        Map<String, String> clids;

        protected Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withSessionTimeout(int seconds) {
            sessionTimeout = seconds;
            return this;
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            dataSendingEnabled = enabled;
            return this;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            nativeCrashReporting = enabled;
            return this;
        }

        public Builder withAnrMonitoring(boolean enabled) {
            anrMonitoring = enabled;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public Builder withCustomHosts(List<String> hosts) {
            customHosts = hosts;
            return this;
        }

        public Builder withPreloadInfo(PreloadInfo info) {
            preloadInfo = info;
            return this;
        }

        public Builder withAppBuildNumber(int number) {
            appBuildNumber = number;
            return this;
        }

        public Builder withClids(Map<String, String> clids, Boolean validate) {
            this.clids = clids;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}

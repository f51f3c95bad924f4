// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): preload tracking info.
package io.appmetrica.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreloadInfo {
    public final String trackingId;
    public final Map<String, String> additionalParams;

    PreloadInfo(Builder builder) {
        trackingId = builder.trackingId;
        additionalParams = new LinkedHashMap<>(builder.params);
    }

    public static Builder newBuilder(String trackingId) {
        return new Builder(trackingId);
    }

    public static final class Builder {
        final String trackingId;
        final Map<String, String> params = new LinkedHashMap<>();

        Builder(String trackingId) {
            this.trackingId = trackingId;
        }

        public Builder setAdditionalParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public PreloadInfo build() {
            return new PreloadInfo(this);
        }
    }
}

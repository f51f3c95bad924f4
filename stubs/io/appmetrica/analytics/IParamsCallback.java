// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the callback for requested parameters with features.
package io.appmetrica.analytics;

public interface IParamsCallback {
    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    enum Reason { UNKNOWN, NETWORK, INVALID_RESPONSE }

    final class Result {
        private final FeaturesResult features;

        public Result(FeaturesResult features) {
            this.features = features;
        }

        public FeaturesResult getFeatures() {
            return features;
        }
    }
}

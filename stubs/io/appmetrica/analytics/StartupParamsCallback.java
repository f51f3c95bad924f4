// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the callback for requested startup parameters.
package io.appmetrica.analytics;

import java.util.Map;

public interface StartupParamsCallback {
    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    enum Reason { UNKNOWN, NETWORK, INVALID_RESPONSE }

    final class Result {
        private final Map<String, StartupParamsItem> parameters;

        public Result(Map<String, StartupParamsItem> parameters) {
            this.parameters = parameters;
        }

        public Map<String, StartupParamsItem> getParameters() {
            return parameters;
        }
    }
}

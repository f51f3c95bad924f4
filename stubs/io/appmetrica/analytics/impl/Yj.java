// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the main reporter, activated with the app's settings.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AppMetricaConfig;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Yj extends mk {
    public AppMetricaConfig config;
    public final Map<String, String> errorEnvironment = Collections.synchronizedMap(new LinkedHashMap<>());

    public Yj(String apiKey) {
        super(apiKey);
    }

    public void putErrorEnvironmentValue(String key, String value) {
        if (value == null) {
            errorEnvironment.remove(key);
        } else {
            errorEnvironment.put(key, value);
        }
    }
}

// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): told when the push tokens change.
package io.appmetrica.analytics.push;

import java.util.Map;

public interface TokenUpdateListener {
    void onTokenUpdated(Map<String, String> tokens);
}

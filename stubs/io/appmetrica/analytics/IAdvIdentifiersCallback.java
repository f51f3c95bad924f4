// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the callback for advertising identifiers.
package io.appmetrica.analytics;

public interface IAdvIdentifiersCallback {
    void onReceive(AdvIdentifiersResult result);
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; called once the activation barrier has passed.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}

// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; told when the app state changes.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate;

public interface ApplicationStateObserver {
    void onApplicationStateChanged(ApplicationState state);
}

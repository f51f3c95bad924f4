// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; whether the app is visible.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate;

public enum ApplicationState {
    UNKNOWN,
    BACKGROUND,
    VISIBLE
}

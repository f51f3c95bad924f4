// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; keeps the last application state.
package io.appmetrica.analytics.egress.impl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;

public class k {
    public volatile ApplicationState state = ApplicationState.UNKNOWN;

    public static void a(k target, ApplicationState state) {
        target.state = state;
    }
}

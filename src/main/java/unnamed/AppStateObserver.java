/*
 * Forwards application state changes to one of two handlers chosen by the kind byte. Kind 0 casts
 * target to k in the egress impl package and calls its static a; any other kind does the same with
 * m in the billing impl package. target must have the matching type.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationStateObserver;

public final class AppStateObserver implements ApplicationStateObserver {
    public final byte kind;
    public Object target;

    public AppStateObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onApplicationStateChanged(ApplicationState state) {
        switch (kind) {
            case 0:
                io.appmetrica.analytics.egress.impl.k.a((io.appmetrica.analytics.egress.impl.k) target, state);
                break;
            default:
                io.appmetrica.analytics.billing.impl.m.a((io.appmetrica.analytics.billing.impl.m) target, state);
                break;
        }
    }
}

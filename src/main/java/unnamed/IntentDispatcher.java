/*
 * Forwards an intent, together with the stored observer, to one of two static handlers. Kind 0
 * takes the first handler and any other kind takes the second. Both values are fixed at
 * construction, so each instance always routes the same way.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.B1;
import io.appmetrica.analytics.impl.Ud;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class IntentDispatcher implements B1 {
    public final byte kind;
    public final ModuleServiceLifecycleObserver observer;

    public IntentDispatcher(ModuleServiceLifecycleObserver moduleServiceLifecycleObserver, byte b) {
        this.kind = b;
        this.observer = moduleServiceLifecycleObserver;
    }

    @Override
    public final void a(Intent intent) {
        byte b = this.kind;
        ModuleServiceLifecycleObserver moduleServiceLifecycleObserver = this.observer;
        switch (b) {
            case 0:
                Ud.a(moduleServiceLifecycleObserver, intent);
                break;
            default:
                Ud.b(moduleServiceLifecycleObserver, intent);
                break;
        }
    }
}

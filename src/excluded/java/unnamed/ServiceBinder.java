package unnamed;

import android.os.Binder;

/**
 * Gives clients that receive this binder direct access to the bound service.
 */
public final class ServiceBinder extends Binder {
    public final BoundService service;

    public ServiceBinder(BoundService service) {
        this.service = service;
    }
}

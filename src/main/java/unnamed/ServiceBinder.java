/*
 * Binder that holds the BinderService passed to its constructor.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final BinderService service;

    public ServiceBinder(BinderService service) {
        this.service = service;
    }
}

/*
 * Builds one registrar at construction by handing the factory a TransportFactory whose owner is
 * already set to this provider. Every request for lazy registrars then returns that same object in
 * a one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ActivityResultRegistrarProvider2 implements ActivityResultRegistrarProvider {
    public final EventDispatcher dispatcher;
    public final BrowserComponentHub store;
    public final PendingCallback registrars;
    public ActivityResultRegistrarProvider2(RegistrarFactory registrarFactory, BrowserComponentHub store, EventDispatcher dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
        TransportFactory transportFactory = new TransportFactory((byte) 15);
        transportFactory.owner = this;
        Logger6.fence();
        this.registrars = registrarFactory.create(transportFactory);
    }
    @Override
    public final List provideLazyActivityResultRegistrars() {
        // Collections.singletonList gives an immutable list, so callers cannot add or remove
        // registrars through it.
        return Collections.singletonList(this.registrars);
    }
}

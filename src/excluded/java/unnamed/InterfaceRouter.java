/*
 * Routes incoming interface requests by name to registered factories over a message pipe router.
 * create builds the router with an empty handler map, then wires a primary stub through
 * RouterSetup and starts it. register adds name-to-entry mappings, and dispatch creates an
 * implementation for a requested name and binds it to the pipe. close, or a disconnect, empties
 * the map.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.mojo.system.impl.CoreImpl;

public final class InterfaceRouter implements RouterBase {
    public HashMap handlers;

    public static InterfaceRouter create(ConnectionParams params) {
        InterfaceRouter router = new InterfaceRouter();
        router.handlers = new HashMap<>();
        Logger6.record();
        RouterSetup setup = new RouterSetup(params);
        CoreImpl core = params.core;
        InterfaceStub stub = new InterfaceStub(
                core, router, 0,
                (byte) 2);
        setup.state.handler = router;

        try {
            setup.addStub(stub);
        } catch (BadMessageException e) {
            ErrorReporter3.report("Bad message received while setting up primary stub. This should not be possible as the router has not been started yet", e);
            // If adding the stub fails, the setup is never started and the caller gets null.
            return null;
        }

        setup.start();
        return router;
    }

    @Override
    public void onDisconnect(ContentsEvent event) {
        this.close();
    }

    @Override
    public void dispatch(String name, PipeHandle pipe) {
        InterfaceEntry entry = (InterfaceEntry) this.handlers.get(name);
        // An unregistered name leaves the pipe untouched, while a factory that returns null closes
        // it.
        if (entry != null) {
            InterfaceImpl impl = entry.factory.createImpl();
            if (impl == null) {
                pipe.close();
            } else {
                entry.manager.bind(impl, pipe);
            }
        }
    }

    @Override
    public void close() {
        this.handlers.clear();
    }

    public final void register(AnnotationUtils manager, ImplFactory factory) {
        HashMap handlers = this.handlers;
        String name = manager.getInterfaceName();
        InterfaceEntry entry = new InterfaceEntry();
        entry.manager = manager;
        entry.factory = factory;
        Logger6.record();
        // A second registration under the same interface name replaces the first.
        handlers.put(name, entry);
    }
}

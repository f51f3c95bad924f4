/*
 * Picks the process-wide ContextStorage once, at class load, by creating the override class
 * through reflection with its no-argument constructor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ContextStorageHolder {
    public static final ContextStorage contextStorage;

    static {
        ContextStorage storage;
        AtomicReference atomicReference = new AtomicReference();
        try {
            storage = (ContextStorage) Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ContextStorage.class).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            atomicReference.set(e);
            storage = new LogContext();
        } catch (Exception e2) {
            Logger3.warning("Storage override failed to initialize", e2);
            storage = null;
        }
        contextStorage = storage;
        // The registry singleton is referenced only when the override class was absent.
        if (((Throwable) atomicReference.get()) != null) {
            ContextStorageRegistry.INSTANCE.getClass();
        }
    }
}

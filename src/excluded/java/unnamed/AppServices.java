/*
 * Builds the two services each instance exposes. One is a fresh database state with an initial
 * snapshot and its own lock. The other is a store accessor over a shared value, which a factory
 * capturing the given context creates once and every later instance reuses.
 */
package unnamed;

import android.content.Context;

public final class AppServices {
    public static AppServices instance;
    public static final Object lock = new Object();
    public final DatabaseState database;
    public final StoreAccessor store;

    public AppServices(Context context) {
        DatabaseState databaseState = new DatabaseState();
        databaseState.snapshot = new StateSnapshot(1, null, EmptyListImpl.INSTANCE, EmptyMapImpl.INSTANCE, null, null, null, null, null);
        databaseState.lock = new Object();
        Logger6.record();
        LazyCell lazyStore = SharedStoreHolder.lazyStore;
        LazyFactory5 factory = new LazyFactory5((byte) 10);
        factory.captured = context;
        Logger6.record();
        // double-checked lazy initialization of the shared store
        Object value = lazyStore.value;
        if (value == null) {
            synchronized (lazyStore.lock) {
                // Checking again under the lock lets a thread that lost the race reuse the stored
                // value rather than run the factory a second time.
                value = lazyStore.value;
                if (value == null) {
                    value = factory.invoke();
                    lazyStore.value = value;
                }
            }
        }
        SharedValue sharedValue = (SharedValue) value;
        StoreAccessor storeAccessor = new StoreAccessor((byte) 23);
        storeAccessor.delegate = sharedValue;
        this.database = databaseState;
        this.store = storeAccessor;
    }
}

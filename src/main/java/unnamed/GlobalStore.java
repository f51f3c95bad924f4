/*
 * Creates one shared StoreImpl when the class loads, with a read-write lock, an empty HashMap, a
 * zeroed AtomicInteger and an empty ArrayList. It then runs Logger8.init and sets initialized
 * after publishing the store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class GlobalStore {
    public static final StoreImpl store;
    public static final boolean initialized;

    static {
        StoreImpl global = new StoreImpl(0);
        // false selects non-fair lock ordering.
        global.lock = new ReentrantReadWriteLock(false);
        global.map = new HashMap<>();
        global.counter = new AtomicInteger();
        global.list = new ArrayList<>();
        Logger8.init();
        store = global;
        initialized = true;
    }
}

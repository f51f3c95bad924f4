package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A store guarded by a read-write lock: a map of entries, a counter and a list.
 */
public final class StoreImpl {
    public final int kind;
    public ReentrantReadWriteLock lock;
    public HashMap map;
    public AtomicInteger counter;
    public ArrayList list;

    public StoreImpl(int kind) {
        this.kind = kind;
    }
}

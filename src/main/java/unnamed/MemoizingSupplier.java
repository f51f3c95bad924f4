/*
 * Calls the delegate supplier once, caches its result for later get calls, and uses double-checked
 * locking on the lock object.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * lock must be set before the first get. It is transient and recreated in readObject, and
     * because the value and flag are transient too, a deserialized instance calls the delegate
     * again.
     */
    public transient Object lock;
    public Supplier delegate;
    /**
     * volatile makes the value written before this flag visible to threads that check the flag
     * without taking the lock.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.lock = new Object();
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // A null result is cached as well, because the flag marks completion. If the
                    // delegate throws, the flag stays false and the next get retries.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Suppliers.memoize(").append(
                this.initialized ? new StringBuilder("<supplier that returned ").append(this.value).append(">").toString() : this.delegate).append(")").toString();
    }
}

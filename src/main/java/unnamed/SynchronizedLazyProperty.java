/*
 * Read-only property delegate that computes its value once with double-checked locking. A volatile
 * fast path returns a stored value; otherwise the initializer runs inside synchronized(this).
 */
package unnamed;

public final class SynchronizedLazyProperty implements kotlin.properties.ReadOnlyProperty {
    public kotlin.jvm.functions.Function0 initializer;
    public volatile Object value;
    public volatile boolean initialized;

    @Override
    public final Object getValue(Object obj, kotlin.reflect.KProperty property) {
        if (this.initialized) {
            return this.value;
        }
        kotlin.jvm.functions.Function0 task = this.initializer;
        synchronized (this) {
            if (this.initialized) {
                return this.value;
            }
            Object invoke = task.invoke();
            // A null result is not stored, so the initializer runs again on the next read.
            if (invoke != null) {
                this.value = invoke;
                this.initialized = true;
            }
            return invoke;
        }
    }
}

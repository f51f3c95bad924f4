package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made once, on first use, by the supplier it was built with (a javax.inject.Provider,
 * a Function0 or a java.util.function.Supplier), then kept. A LazyValue built without a supplier
 * holds what the caller puts in {@link #value}. DEFAULT marks a value not made yet.
 */
public final class LazyValue implements javax.inject.Provider {
    public static final Object DEFAULT = new Object();

    public volatile Object value = DEFAULT;
    private Object supplier;

    public LazyValue() {
    }

    public LazyValue(Object supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == DEFAULT) {
            synchronized (this) {
                result = value;
                if (result == DEFAULT) {
                    Object source = supplier;
                    if (source instanceof javax.inject.Provider) {
                        result = ((javax.inject.Provider) source).get();
                    } else if (source instanceof Function0) {
                        result = ((Function0) source).invoke();
                    } else if (source instanceof java.util.function.Supplier) {
                        result = ((java.util.function.Supplier) source).get();
                    } else {
                        throw new IllegalStateException("LazyValue has no value and no supplier");
                    }
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }

    public Object getValue() {
        return get();
    }

    public boolean isInitialized() {
        return value != DEFAULT;
    }
}

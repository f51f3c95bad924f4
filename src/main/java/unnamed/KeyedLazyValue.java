package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lazy-value shape of CacheMetadataStore that SearchAppScreen's delegated views use: built
 * with a function, the first lazyInit runs it with the given key, keeps the result and drops the
 * function.
 */
public final class KeyedLazyValue {
    private static final Object UNINITIALIZED = new Object();

    public Object holder;
    public Object state;

    public KeyedLazyValue(Function1 function1) {
        this.holder = function1;
        // The sentinel lets lazyInit tell "not yet computed" apart from a computed null.
        this.state = UNINITIALIZED;
    }

    /**
     * Later calls ignore the key and return the stored value, even when it is null.
     */
    public final Object lazyInit(Object key) {
        Object obj = this.state;
        if (obj == UNINITIALIZED) {
            Object value = this.state = ((Function1) this.holder).invoke(key);
            this.holder = null;
            return value;
        }
        return obj;
    }
}

/*
 * Memoizing provider: the first get calls the delegate under a lock, stores the result and drops
 * the delegate, and later calls return the stored value without locking. The static factories
 * avoid double wrapping: lazy returns an existing Lazy as it is, and provider returns an existing
 * DoubleCheck.
 */
package unnamed;

import dagger.Lazy;
import java.util.Objects;

public final class DoubleCheck implements Provider5, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = DoubleCheck.UNINITIALIZED;
    public volatile Provider5 delegate;

    public DoubleCheck(Provider5 delegate) {
        this.delegate = delegate;
    }

    public static Lazy lazy(Provider5 provider) {
        return provider instanceof Lazy ? (Lazy) provider : new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static Lazy lazy(Provider6 provider) {
        return lazy(ReferenceHelper.toProvider(provider));
    }

    public static Provider5 provider(Provider5 provider) {
        // getClass() on a null argument throws NullPointerException, so null is rejected before
        // any wrapping.
        provider.getClass();
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                // Second check inside the lock, because another thread may have stored the value
                // while this one waited.
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // The delegate's own chain re-entered get and stored a different object, which
                    // is a cycle, so this fails rather than keep two instances.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}

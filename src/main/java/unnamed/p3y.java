package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;

/**
 * Extends Supplier; b takes a callback without a result, and d returns one.
 */
public interface p3y extends Supplier {
    void b(Callback callback);

    Object d(Callback callback);
}

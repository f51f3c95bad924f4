package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;

/**
 * A Supplier that callbacks can observe: addObserver adds one and returns a value, removeObserver
 * removes one.
 */
public interface ObservableSupplier extends Supplier {
    void removeObserver(Callback callback);

    Object addObserver(Callback callback);
}

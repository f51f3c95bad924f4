/*
 * Builds an AppObjectFactory from the byte 15 and the given context, logs the creation, then keeps
 * the factory inside the LazyValue held by value.
 */
package unnamed;

import android.content.Context;

public final class ContextStore {
    public final LazyValue value;

    public ContextStore(Context context) {
        AppObjectFactory factory = new AppObjectFactory((byte) 15);
        factory.context = context;
        Logger6.onCreated();
        this.value = new LazyValue(factory);
    }
}

package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to a quark, cleared when the quark goes away. */
public final class QuarkReference extends WeakReference<Object> {
    public QuarkReference(Object quark) {
        super(quark);
    }
}

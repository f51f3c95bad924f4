/*
 * Implements ReferenceHolder with one WeakReference field and no behaviour of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder implements ReferenceHolder {
    public WeakReference ref;
}

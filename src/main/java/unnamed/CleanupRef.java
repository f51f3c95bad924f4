/*
 * Weak reference tied to a queue that also carries a CleanupAction, so the handle is at hand when
 * the reference is enqueued.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupRef extends WeakReference {
    public CleanupAction cleanupHandle;

    public CleanupRef(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}

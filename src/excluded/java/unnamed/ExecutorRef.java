/*
 * Groups a weakly referenced object, which can still be garbage collected, with an executor and a
 * callback holder.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ExecutorRef {
    public WeakReference contextRef;
    public Executor executor;
    public CallbackHolder callbackHolder;
}

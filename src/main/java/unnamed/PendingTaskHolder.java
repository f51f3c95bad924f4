/*
 * Groups a coroutine context, a Runnable and a CoroutineContext2 value as mutable fields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PendingTaskHolder {
    public CoroutineContext context;
    public Runnable task;
    public CoroutineContext2 callback;
}

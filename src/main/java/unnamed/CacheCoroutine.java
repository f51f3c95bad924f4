/*
 * Kotlin continuation object for a suspend call to CacheLoader.load, with fields for the
 * resumption result, the flags and a HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class CacheCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CacheLoader owner;
    public Object result;
    public int flags;
    public HashMap cache;

    public CacheCoroutine(final CacheLoader owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Re-enters load with nulls for its first two arguments and this object as the
        // continuation.
        return this.owner.load(null, null, this);
    }
}

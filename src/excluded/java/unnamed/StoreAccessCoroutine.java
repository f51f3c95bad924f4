/*
 * Runs one store operation on a string key as a two-argument suspend lambda taking a coroutine
 * scope and a continuation. Both create and invoke build a fresh instance with the same holder and
 * key, and invoke starts it at once by passing Unit to invokeSuspend. invokeSuspend returns its
 * value directly rather than saving state for a later resume.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two coroutine bodies over one lazily created store. Kind 0 reads the key's value; any other kind
 * removes the key.
 */
public final class StoreAccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final byte kind;
    public final LazyStoreHolder holder;
    public final String key;

    /**
     * The arity 2 given to the superclass matches the two arguments that invoke receives.
     */
    public StoreAccessCoroutine(LazyStoreHolder lazyStoreHolder, String str, kotlin.coroutines.Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.holder = lazyStoreHolder;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        byte b = this.kind;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
        // Any nonzero kind is copied as 1, so the new instance still takes the remove branch.
        switch (b) {
            case 0:
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 0);
            default:
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        byte b = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
        switch (b) {
            case 0:
                // Unit stands in for the initial resume value, which throwOnFailure accepts.
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
        switch (b) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine was resumed with a failure, this rethrows it before the store
                // is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                // The store's result for the key becomes the coroutine's result unchanged.
                return ((Store) lazyStoreHolder.lazyStore.getValue()).get(str);
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((Store) lazyStoreHolder.lazyStore.getValue()).remove(str);
                // Whatever remove returns is discarded, so callers of this branch always get Unit.
                return Unit.INSTANCE;
            }
        }
    }
}

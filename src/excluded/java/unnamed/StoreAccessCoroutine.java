package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two coroutine bodies over one lazily created store. Kind 0 reads the key's value; any other kind
 * removes the key.
 */
public final class StoreAccessCoroutine extends SuspendLambdaWithArity implements Function2 {
    public final byte kind;
    public final LazyStoreHolder holder;
    public final String key;

    public StoreAccessCoroutine(LazyStoreHolder lazyStoreHolder, String str, Continuation2 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.holder = lazyStoreHolder;
        this.key = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        byte b = this.kind;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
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
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation2 continuation = (Continuation2) continuationArg;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
        switch (b) {
            case 0:
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 0).invokeSuspend(Unit.a);
            default:
                return new StoreAccessCoroutine(lazyStoreHolder, str, continuation, (byte) 1).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        String str = this.key;
        LazyStoreHolder lazyStoreHolder = this.holder;
        switch (b) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return ((Store) lazyStoreHolder.lazyStore.getValue()).get(str);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                ((Store) lazyStoreHolder.lazyStore.getValue()).remove(str);
                return Unit.a;
            }
        }
    }
}

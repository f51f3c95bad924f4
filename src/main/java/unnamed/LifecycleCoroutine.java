/*
 * Suspend lambda whose kind byte picks one LifecycleCallbacks call: kinds 0, 3 and 6 run onStart,
 * while 1, 2, 4, 5 and every other value run onStop. invoke asks create for a fresh instance with
 * the same callbacks and kind, then runs its invokeSuspend with Unit. invokeSuspend makes that
 * single call and returns Unit at once without suspending. Every copy shares one callbacks object,
 * while each copy has its own coroutine state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance and carried into every copy made by create. Any byte is accepted, and
     * values above 6 or below 0 fall into the default onStop branch.
     */
    public final byte kind;
    public final LifecycleCallbacks callbacks;

    public LifecycleCoroutine(LifecycleCallbacks lifecycleCallbacks, kotlin.coroutines.Continuation continuation, byte b) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = b;
        this.callbacks = lifecycleCallbacks;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        byte b = this.kind;
        LifecycleCallbacks lifecycleCallbacks = this.callbacks;
        switch (b) {
            case 0:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 0);
            case 1:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 1);
            case 2:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 2);
            case 3:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 3);
            case 4:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 4);
            case 5:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 5);
            case 6:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 6);
            default:
                return new LifecycleCoroutine(lifecycleCallbacks, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        byte b = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (b) {
            case 0:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        LifecycleCallbacks lifecycleCallbacks = this.callbacks;
        switch (b) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStart();
                return Unit.INSTANCE;
            }
            // Kinds 1, 2, 4 and 5 behave exactly like the default branch, so remapping one of them
            // changes only that kind.
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStop();
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStop();
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStart();
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStop();
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStop();
                return Unit.INSTANCE;
            }
            case 6: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStart();
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                lifecycleCallbacks.onStop();
                return Unit.INSTANCE;
            }
        }
    }
}

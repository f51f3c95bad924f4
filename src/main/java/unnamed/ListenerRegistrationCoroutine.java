/*
 * Suspend lambda that adds one listener to, or removes it from, ListenerRegistry.listeners,
 * depending on mode. invoke creates a fresh copy bound to the given continuation and runs its body
 * at once with Unit. The body never suspends: it rethrows a failed incoming result, changes the
 * list and returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerRegistrationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ListenerRegistry registry;
    public final Object listener;
    // 0 registers the listener, any other value unregisters it
    public final byte mode;

    public ListenerRegistrationCoroutine(ListenerRegistry registry, Object listener, kotlin.coroutines.Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object arg0, kotlin.coroutines.Continuation continuation) {
        // mode 0 stays 0 and any other value maps to 1, so a copy made from mode 5 still
        // unregisters.
        switch (this.mode) {
            case 0:
                return new ListenerRegistrationCoroutine(this.registry, this.listener, continuation, (byte) 0);
            default:
                return new ListenerRegistrationCoroutine(this.registry, this.listener, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                // Both branches are identical; the scope argument is only cast, and create ignores
                // it.
                return ((ListenerRegistrationCoroutine) create((kotlinx.coroutines.CoroutineScope) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ListenerRegistrationCoroutine) create((kotlinx.coroutines.CoroutineScope) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        switch (this.mode) {
            case 0:
                // The suspension marker is fetched but never returned, because this body always
                // finishes in one step.
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed value holds a failure, so the list
                // stays untouched in that case.
                kotlin.ResultKt.throwOnFailure(arg0);
                this.registry.listeners.add(this.listener);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(arg0);
                this.registry.listeners.remove(this.listener);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs the target view model's refresh from a Kotlin suspend lambda that takes a Boolean and a
 * continuation. invoke calls create to get a fresh copy bound to the given continuation, then runs
 * invokeSuspend on that copy with Unit. invokeSuspend rethrows a failed result, then calls refresh
 * and returns Unit without ever suspending. The variant byte is carried into each copy, and both
 * variants take the same path.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2 {

    public final byte variant;

    public final MordaScreenViewModel target;

    /**
     * The arity 2 given to SuspendLambda matches invoke's two arguments: the Boolean and the
     * continuation.
     */
    public BooleanSuspendLambda(MordaScreenViewModel target, ContinuationHandle resultContinuation, byte variant) {
        super(2, resultContinuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {

        BooleanSuspendLambda lambda;
        byte variant = this.variant;
        MordaScreenViewModel target = this.target;
        switch (variant) {
            case 0:
                lambda = new BooleanSuspendLambda(target, completion, (byte) 0);
                break;
            default:
                lambda = new BooleanSuspendLambda(target, completion, (byte) 1);
                break;
        }

        return lambda;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        int variant = this.variant;
        Boolean value = (Boolean) arg1;
        // Unboxing makes a null argument throw before any copy is created, but the new lambda does
        // not keep the value.
        value.booleanValue();

        ContinuationHandle completion = (ContinuationHandle) arg2;
        switch (variant) {
            case 0:
                return ((BooleanSuspendLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanSuspendLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        MordaScreenViewModel target = this.target;
        switch (variant) {
            case 0:
                SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
                // Runs before refresh, so a failed result is thrown here and refresh is not
                // called.
                kotlin.ResultKt.throwOnFailure(result);
                target.refresh();
                return Unit.INSTANCE;
            default:
                SuspendMarkers coroutineSingletons2 = SuspendMarkers.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                target.refresh();
                return Unit.INSTANCE;
        }
    }
}

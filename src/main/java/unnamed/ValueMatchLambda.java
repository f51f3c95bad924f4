/*
 * Suspending two-argument lambda that checks whether an int equals a fixed target. invoke builds a
 * fresh copy bound to the given number and continuation, then runs its body at once, which returns
 * a boxed Boolean of the comparison.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueMatchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final int target;

    public ValueMatchLambda(int target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation2) {
        ValueMatchLambda lambda = new ValueMatchLambda(target, continuation2);
        // The incoming value must be a Number; its int value is stored on the new copy, not on
        // this instance.
        lambda.value = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        return ((ValueMatchLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.value;
        final Object o = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the comparison runs.
        kotlin.ResultKt.throwOnFailure(object);
        // Example: with target 3, value 3 gives true and value 4 gives false; the boolean is
        // autoboxed as the Object result.
        return i == target;
    }
}

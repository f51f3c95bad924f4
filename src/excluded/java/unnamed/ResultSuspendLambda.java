/*
 * Two-argument suspend lambda that copies a value into a shared Ref.ObjectRef, with kind choosing
 * what is copied. Kind 0 stores a MeasuredItems argument as it is. Any other kind stores the text
 * of a TextStatus argument, or null for any other status. invoke builds a fresh instance holding
 * the first argument in L$0 and runs it at once. Neither branch suspends, so each call returns
 * Unit after writing the ref.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

public final class ResultSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Carries the first lambda argument from create to invokeSuspend.
     */
    public Object L$0;
    public final byte kind;
    public final Ref.ObjectRef target;

    public ResultSuspendLambda(Ref.ObjectRef valueRef, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = valueRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 is kept and every other kind becomes 1. The copy still behaves the same, because
        // invokeSuspend only tells 0 apart from non-zero.
        switch (kind) {
            case (byte) 0:
                ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda(target, continuation, (byte) 0);
                resultSuspendLambda.L$0 = obj;
                return resultSuspendLambda;
            default:
                ResultSuspendLambda resultSuspendLambda2 = new ResultSuspendLambda(target, continuation, (byte) 1);
                resultSuspendLambda2.L$0 = obj;
                return resultSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case (byte) 0:
                // The cast throws ClassCastException if the argument does not match the type this
                // kind expects.
                return ((ResultSuspendLambda) create((MeasuredItems) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResultSuspendLambda) create((Status) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = kind;
        Ref.ObjectRef valueRef = target;
        switch (b) {
            case (byte) 0:
                MeasuredItems measuredItems = (MeasuredItems) L$0;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resumed value is a failed Result; a successful value is
                // otherwise ignored.
                kotlin.ResultKt.throwOnFailure(obj);
                valueRef.element = measuredItems;
                return Unit.INSTANCE;
            default:
                Status status = (Status) L$0;
                TextStatus textStatus = null;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                if (status instanceof TextStatus) {
                    textStatus = (TextStatus) status;
                }
                // A non-text status writes null, clearing any earlier value instead of leaving it
                // in place.
                valueRef.element = textStatus != null ? textStatus.text : null;
                return Unit.INSTANCE;
        }
    }
}

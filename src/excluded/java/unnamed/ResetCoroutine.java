/*
 * A suspend lambda with two behaviours chosen by a kind byte. Kind 0 clears the session's started,
 * paused and completed flags, sets the last event time to -1 and calls its reset hook; every other
 * kind calls the list-changed hook. create copies the kind onto a fresh instance, and invoke
 * builds that instance and runs its body at once, so neither body suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final byte kind;
    public final AppSessionDependencies owner;

    public ResetCoroutine(AppSessionDependencies scanner, kotlin.coroutines.Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = scanner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        final byte b = this.kind;
        AppSessionDependencies appSessionDependencies = this.owner;
        // The kind is masked to an unsigned value: 0 selects the reset variant, and any other
        // value produces a copy with kind 1.
        switch (b & 255) {
            case 0:
                ResetCoroutine stateCoroutine = new ResetCoroutine(appSessionDependencies, continuation, (byte) 0);
                return stateCoroutine;
            default:
                ResetCoroutine resetCoroutine = new ResetCoroutine(appSessionDependencies, continuation, (byte) 1);
                return resetCoroutine;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte b = this.kind;
        switch (b & 255) {
            case 0:
                // The boolean is only unboxed and its value is ignored; the body never reads the
                // argument.
                Boolean flag = (Boolean) p1;
                flag.booleanValue();
                return ((ResetCoroutine) create(flag, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetCoroutine) create((List) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final byte b = this.kind;
        AppSessionDependencies appSessionDependencies = this.owner;
        switch (b & 255) {
            case 0: {
                final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failed resume result before any session field is
                // touched.
                kotlin.ResultKt.throwOnFailure(result);
                appSessionDependencies.started = false;
                appSessionDependencies.paused = false;
                appSessionDependencies.completed = false;
                appSessionDependencies.lastEventTime = -1L;
                // The fields are cleared before onReset runs, so the hook already sees the reset
                // values.
                appSessionDependencies.onReset();
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                appSessionDependencies.onListChanged();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A coroutine body that runs a stored action in one of three variants picked by a byte. Variants 0
 * and 1 first set the shared state to true and then run the action. The other variant runs the
 * action only if the state's value, read as a ToggleState, is enabled. create copies the action
 * and state into a fresh job of the same variant, and invoke runs that copy's body at once with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsyncActionJob extends SuspendLambdaWithArity implements
        Function2 {
    public final byte classId;
    public final Function0 action;
    /**
     * The value's type depends on the variant: variants 0 and 1 write a Boolean into it, and the
     * other variant casts what it reads to ToggleState.
     */
    public final androidx.compose.runtime.MutableState flag;

    public AsyncActionJob(final Function0 action, final androidx.compose.runtime.MutableState flag, final Continuation continuation2, final byte classId) {
        // Arity 2 matches invoke's pair of coroutine scope and continuation.
        super(2, continuation2);
        this.classId = classId;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        final androidx.compose.runtime.MutableState flag = this.flag;
        final Function0 action = this.action;
        // The first argument is ignored; only the continuation differs between copies, so each
        // launch gets its own job object.
        switch (classId) {
            case 0: {
                return new AsyncActionJob(action, flag, continuation2, (byte) 0);
            }
            case 1: {
                return new AsyncActionJob(action, flag, continuation2, (byte) 1);
            }
            default: {
                return new AsyncActionJob(action, flag, continuation2, (byte) 2);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three branches do the same thing; the variant difference travels with the job built
        // by create.
        switch (classId) {
            default: {
                return ((AsyncActionJob) create(
                        (CoroutineScope) o, (Continuation) o2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((AsyncActionJob) create(
                        (CoroutineScope) o, (Continuation) o2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((AsyncActionJob) create(
                        (CoroutineScope) o, (Continuation) o2))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any variant runs.
        kotlin.ResultKt.throwOnFailure(o);
        // No branch suspends, so each finishes in a single call and returns Unit.
        switch (classId) {
            default: {
                if (((ToggleState) this.flag
                        .getValue()).enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                this.flag.setValue(true);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.flag.setValue(true);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

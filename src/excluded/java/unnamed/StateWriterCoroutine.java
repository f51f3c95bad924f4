/*
 * Runs a one-step coroutine body that writes to a Compose MutableState: ids 0 to 4 store true, and
 * any other id stores a new value with empty text. invoke builds a copy for the given continuation
 * through create and runs the copy's body at once, with Unit as the resumed result. The body has
 * no suspension point, so each call finishes in that single step and returns Unit. Every copy
 * shares the one holder, so all of them write to the same state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda whose $id selects the body. Ids 0 to 4 set the holder to true; any
 * other id resets it to an empty text value.
 */
public final class StateWriterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Copied into each instance that create makes, except that any id outside 0 to 4 becomes 5
     * there.
     */
    public final byte $id;
    /**
     * Passed on by reference to every copy, so writes from any copy land in this one state object.
     */
    public final MutableState $holder;

    /**
     * The 2 passed to the superclass is the arity, matching the two arguments invoke receives.
     */
    public StateWriterCoroutine(MutableState $holder, kotlin.coroutines.Continuation continuation, byte b) {
        super(2, continuation);
        this.$id = b;
        this.$holder = $holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$id) {
            case 0:
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before the holder is touched.
                kotlin.ResultKt.throwOnFailure($result);
                // The write happens before invokeSuspend returns, because nothing before it can
                // suspend.
                this.$holder.setValue(true);
                return Unit.INSTANCE;
            case 1:
                CoroutineState suspended2 = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                this.$holder.setValue(true);
                return Unit.INSTANCE;
            case 2:
                CoroutineState suspended3 = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                this.$holder.setValue(true);
                return Unit.INSTANCE;
            case 3:
                CoroutineState suspended4 = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                this.$holder.setValue(true);
                return Unit.INSTANCE;
            case 4:
                CoroutineState suspended5 = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                this.$holder.setValue(true);
                return Unit.INSTANCE;
            default:
                CoroutineState suspended6 = CoroutineState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                MutableState holder = this.$holder;
                // A new value with empty text is built on every run, so the holder never receives
                // a shared instance.
                TextInputValue value = new TextInputValue("", 0L, 6);
                int marker = GcMarkers.defaultValue;
                holder.setValue(value);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is not used; only the holder, the new completion and the id carry
        // over to the copy.
        switch (this.$id) {
            case 0:
                return new StateWriterCoroutine(this.$holder, completion, (byte) 0);
            case 1:
                return new StateWriterCoroutine(this.$holder, completion, (byte) 1);
            case 2:
                return new StateWriterCoroutine(this.$holder, completion, (byte) 2);
            case 3:
                return new StateWriterCoroutine(this.$holder, completion, (byte) 3);
            case 4:
                return new StateWriterCoroutine(this.$holder, completion, (byte) 4);
            default:
                // Every id outside 0 to 4, negative ones included, becomes 5 here. That still
                // selects the default branch, so the copy behaves like the original.
                return new StateWriterCoroutine(this.$holder, completion, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                // invoke never runs this object's own body, only the body of a fresh copy. It
                // passes Unit as the result, which throwOnFailure lets through, so the write
                // always happens.
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateWriterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}

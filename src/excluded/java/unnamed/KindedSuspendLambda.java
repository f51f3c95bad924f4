/*
 * Packs thirteen zero-argument suspend bodies into one SuspendLambda, and every method branches on
 * kind. A call to invoke receives the continuation, asks create for a fresh instance of the same
 * kind bound to it, and runs that copy's invokeSuspend with Unit. invokeSuspend rethrows a failed
 * result and otherwise returns a constant picked by kind. The only state involved is kind, which
 * never changes after construction.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves thirteen suspend lambdas that take no arguments. kind selects which body runs
 * and what it returns.
 */
public final class KindedSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    /**
     * Only the values 0 to 12 have their own branches. Any other byte falls into the default
     * branches, so create turns it into 12, and invoke and invokeSuspend treat it exactly like 12.
     */
    public final byte kind;

    /**
     * kind is fixed for the life of the instance, and create copies it into every new instance.
     */
    public KindedSuspendLambda(int arity, kotlin.coroutines.Continuation continuation, byte byteValue) {
        // create always passes 1 as the arity, because the single argument invoke receives is the
        // continuation.
        super(arity, continuation);
        this.kind = byteValue;
    }

    /**
     * Returns a new instance rather than this one, so each invoke runs its body on an object bound
     * to its own continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation2) {
        // For kinds 0 to 11 the byte passed on equals this kind. For example, a kind 7 instance
        // yields a kind 7 copy.
        switch (kind) {
            case (byte) 0:
                return new KindedSuspendLambda(1, continuation2, (byte) 0);
            case (byte) 1:
                return new KindedSuspendLambda(1, continuation2, (byte) 1);
            case (byte) 2:
                return new KindedSuspendLambda(1, continuation2, (byte) 2);
            case (byte) 3:
                return new KindedSuspendLambda(1, continuation2, (byte) 3);
            case (byte) 4:
                return new KindedSuspendLambda(1, continuation2, (byte) 4);
            case (byte) 5:
                return new KindedSuspendLambda(1, continuation2, (byte) 5);
            case (byte) 6:
                return new KindedSuspendLambda(1, continuation2, (byte) 6);
            case (byte) 7:
                return new KindedSuspendLambda(1, continuation2, (byte) 7);
            case (byte) 8:
                return new KindedSuspendLambda(1, continuation2, (byte) 8);
            case (byte) 9:
                return new KindedSuspendLambda(1, continuation2, (byte) 9);
            case (byte) 10:
                return new KindedSuspendLambda(1, continuation2, (byte) 10);
            case (byte) 11:
                return new KindedSuspendLambda(1, continuation2, (byte) 11);
            // Catches 12 and every unlisted byte, including negative ones. A kind 40 instance
            // therefore produces a kind 12 copy, and later copies of that copy stay at 12.
            default:
                return new KindedSuspendLambda(1, continuation2, (byte) 12);
        }
    }

    /**
     * Runs synchronously. Nothing in any branch suspends or loops, so the call returns as soon as
     * the copy's invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to Continuation before any body runs, so an argument of another
        // type fails with ClassCastException and no copy is built.
        switch (kind) {
            case (byte) 0:
                // Kinds 0 to 2 return the copy's own result, which is always Unit.
                return ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 1:
                return ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 2:
                return ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            // From kind 3 on, the copy's result is dropped and a fixed value is returned. Each
            // fixed value equals what invokeSuspend returns for that kind. When a kind's result
            // changes, change it both here and in invokeSuspend.
            case (byte) 3:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            // For example, a kind 4 instance builds a kind 4 copy, runs it, discards the
            // UnitHolder.INSTANCE it returns, and then returns the same UnitHolder.INSTANCE
            // itself.
            case (byte) 4:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return UnitHolder.INSTANCE;
            case (byte) 5:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            case (byte) 6:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            case (byte) 7:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            case (byte) 8:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            case (byte) 9:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            case (byte) 10:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            case (byte) 11:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
            // Because this branch also covers unlisted kinds, they return SuspendMarker.INSTANCE
            // here, just as they do from invokeSuspend's default branch.
            default:
                ((KindedSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return SuspendMarker.INSTANCE;
        }
    }

    /**
     * Receives the value the coroutine resumes with. Through invoke this is always Unit.INSTANCE,
     * so for that path the failure check never throws.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Kinds 0 to 2 return Unit, kind 4 returns UnitHolder.INSTANCE, kind 5 returns
        // Boolean.FALSE, and kinds 3 and 6 to 12 return SuspendMarker.INSTANCE.
        switch (kind) {
            case (byte) 0:
                final Object o = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held by a failed Result. When object is
                // not a failure it passes through, and the constant below is returned.
                kotlin.ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case (byte) 1:
                final Object o2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case (byte) 2:
                final Object o3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case (byte) 3:
                final Object o4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 4:
                final Object o5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return UnitHolder.INSTANCE;
            case (byte) 5:
                final Object o6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return Boolean.FALSE;
            case (byte) 6:
                final Object o7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 7:
                final Object o8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 8:
                final Object o9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 9:
                final Object o10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 10:
                final Object o11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            case (byte) 11:
                final Object o12 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
            // Serves kind 12 and any unlisted byte. Changing this return also changes the result
            // for every such kind, so the default branch in invoke has to change with it.
            default:
                final Object o13 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return SuspendMarker.INSTANCE;
        }
    }
}

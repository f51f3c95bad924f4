package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that scrolls the owner's current target to page index.
 */
public final class ReloadJob extends SuspendLambdaWithArity implements Function1 {
    public final ReloadOwner owner;
    public final int index;

    public ReloadJob(ReloadOwner owner, int index, Continuation2 continuation) {
        super(1, continuation);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ReloadJob(owner, index, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh instance is created on every invocation so that each run is bound to its own
        // continuation.
        return ((ReloadJob) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ReloadTarget reloadTarget = owner.target;
        // With no target, nothing scrolls and the result is null rather than Unit.
        if (reloadTarget == null) {
            return null;
        }
        LaunchOption.prepare();
        reloadTarget.actionsAdapter.scrollToPage(this.index, reloadTarget.pageCallback);
        return Unit.INSTANCE;
    }
}

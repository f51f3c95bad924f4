/*
 * A one-shot suspend lambda that scrolls the owner's current target to a page index. create copies
 * owner and index into a new job bound to the given continuation. invoke builds such a job and
 * runs it at once with Unit. invokeSuspend never suspends: it returns null when the owner has no
 * target, and otherwise calls LaunchOption.prepare, then scrollToPage with the target's page
 * callback, and returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    public final ReloadOwner owner;
    public final int index;

    public ReloadJob(ReloadOwner owner, int index, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ReloadJob(owner, index, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReloadJob) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        ReloadTarget reloadTarget = owner.target;
        if (reloadTarget == null) {
            // The target is read when the job runs, not when it is created, so a target cleared in
            // between makes the job do nothing.
            return null;
        }
        LaunchOption.prepare();
        reloadTarget.actionsAdapter.scrollToPage(this.index, reloadTarget.pageCallback);
        return Unit.INSTANCE;
    }
}

/*
 * Continuation that resumes ClientHolder2.execute. invokeSuspend stores the resumed value in
 * result and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ClientHolder2 owner;

    public CoroutineContinuation(ClientHolder2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, following Kotlin convention; COROUTINE_SUSPENDED passes
        // through, other results are boxed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultHolder.box(outcome);
    }
}

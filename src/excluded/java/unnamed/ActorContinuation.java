/*
 * Kotlin continuation object for a suspend call to MediaTypeParser.execute, carrying actor, block,
 * result and flags fields for that call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActorContinuation extends ContinuationImpl {
    public ActorState actor;
    public SuspendLambdaWithArity block;
    public Object result;
    public int flags;

    public ActorContinuation(final CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Re-enters execute with nulls for the other arguments, handing back this object as the
        // continuation.
        return MediaTypeParser.execute(null, null, this);
    }
}

/*
 * Holds the state machine for a suspended FloatAnimator.animateTo call. On resume, invokeSuspend
 * stores the result and calls animateTo again with placeholder arguments, so the saved state
 * drives the resumed call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for suspend invoke w/ 4 args.
 */
public final class AnimateToContinuation extends ContinuationImpl {
    public final FloatAnimator owner;
    public Object result;
    public int labelState;

    public AnimateToContinuation(FloatAnimator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells animateTo that it is being resumed rather than called fresh.
        this.labelState |= 0x80000000;
        return this.owner.animateTo(null, 0.0F, null, this);
    }
}

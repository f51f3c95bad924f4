/*
 * Continuation for FlagOwner.process: on resume it stores the result, sets the sign bit of
 * resultState, and calls process again with itself as the only non-null argument, alongside public
 * owner and key-set slots.
 */
package unnamed;

import java.util.Set;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlagOwner stateOwner;
    public FlagOwner owner;
    public Set pendingKeys;
    public Set seenKeys;
    public Object result;
    public int resultState;

    public SuspendStateMachine2(FlagOwner flagOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.stateOwner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.stateOwner.process(null, null, this);
    }
}

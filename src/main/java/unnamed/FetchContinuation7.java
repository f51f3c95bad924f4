/*
 * Continuation for DataFetcher.fetch that keeps the resumed result and label and re-enters fetch.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DataFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation7(DataFetcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = this.owner.fetch(null, 0, this);
        // The suspension marker is passed back unchanged; any finished outcome is wrapped by
        // ResultHolder.wrap before it is returned.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultHolder.wrap(outcome);
    }
}

/*
 * Holds the state of a suspended Fetcher.fetch call. On resumption, invokeSuspend stores the
 * result, sets the top bit of label so fetch can tell a resume from a fresh call, and re-enters
 * fetch with null arguments and this continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class FetchContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final Fetcher owner;

    public FetchContinuation6(final Fetcher owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}

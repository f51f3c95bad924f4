/*
 * Forwards both calls to a ScopedTarget. A block runs against the target's scope with the caller's
 * continuation, and execute passes its name, function and continuation through unchanged. target
 * must be set before either call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedDelegate implements ScopedApi, ScopedRunner {
    public ScopedTarget target;

    @Override // unnamed.ScopedApi
    public final Object invokeWithBlock(ScopedBlock scopedBlock, kotlin.coroutines.Continuation continuation2) {
        return scopedBlock.invoke(this.target.scope, continuation2);
    }

    @Override // unnamed.ScopedRunner
    public final Object execute(String str, Function2 function2, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        return this.target.execute(str, function2, continuationBase);
    }
}

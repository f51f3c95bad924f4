/*
 * Implements PriorityMutator by handing each mutate call to a delegate whose expected type depends
 * on a mode byte fixed at construction, wrapping the caller's block in a MutationBlock that holds
 * this collector. The delegate must be assigned a matching object before mutate is called.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingCollector implements PriorityMutator {
    public final byte mode;
    public ProgressListener2 scope;
    /**
     * Cast on every mutate call, so a null or mismatched delegate fails at that call.
     */
    public Object delegate;

    public DelegatingCollector(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object mutate(MutationPriority priority, Function2 mutator, kotlin.coroutines.Continuation continuation) {
        // Mode 0 runs through ListenerBinder2 and any other mode through MutationRunner.
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other result
        // becomes Unit.
        switch (this.mode) {
            case 0: {
                // The MutationBlock built here gets tag 1, while the other branch passes 2.
                Object result = ((ListenerBinder2) this.delegate).runMutation(priority, new MutationBlock(this, mutator, null, (byte) 1), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object result = ((MutationRunner) this.delegate).runMutation(priority, new MutationBlock(this, mutator, null, (byte) 2), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}

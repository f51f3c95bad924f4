/*
 * Keeps the local values of StateController.update across suspension. On resumption it stores the
 * result, marks the label and re-enters update.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class StateUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public Object firstValue;
    public Object secondValue;
    public StateSlot slot;
    public CoroutineContext context;
    public StateSlot previousSlot;
    public DispatchHandle handle;
    public Object result;
    public int label;
    public final StateController this$0;

    public StateUpdateContinuation(StateController controller, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The false and null arguments are placeholders. On resumption, update reads its state
        // from this continuation.
        return this.this$0.update(false, null, this);
    }
}

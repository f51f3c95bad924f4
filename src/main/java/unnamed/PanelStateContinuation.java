/*
 * Continuation object for PanelState3.update: resuming stores the result, flags the label as
 * resumed through its sign bit, and calls update again with itself.
 */
package unnamed;

public final class PanelStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PanelState3 owner;
    public Object result;

    public PanelStateContinuation(PanelState3 panelState3, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = panelState3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}

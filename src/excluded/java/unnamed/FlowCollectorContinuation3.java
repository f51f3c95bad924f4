/*
 * Holds the resume state for PlaybackCommandHandler.emit. On resumption it stores the result,
 * marks the label and re-enters emit with this continuation.
 */
package unnamed;

public final class FlowCollectorContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackCommandHandler collector;

    public FlowCollectorContinuation3(PlaybackCommandHandler collector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the usual Kotlin coroutine state machine, the sign bit flags a resumption. emit is
        // re-entered with a null value and reads the saved result and label from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}

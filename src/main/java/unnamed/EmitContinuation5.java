/*
 * Resumes a suspended ForwardingCollector.emit call by saving the resumed result, flagging label,
 * and calling emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ForwardingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation5(ForwardingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so emit reuses it and its saved
        // state instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

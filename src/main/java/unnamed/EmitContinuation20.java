package unnamed;

public final class EmitContinuation20 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendCollector collector;
    public Object result;
    public int label;

    public EmitContinuation20(SuspendCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation
        this.label |= 0x80000000;
        // The collector sees the sign bit and resumes from the saved label rather than restarting.
        return this.collector.emit(null, this);
    }
}

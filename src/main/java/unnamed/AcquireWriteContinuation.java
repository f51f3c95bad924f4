package unnamed;

public final class AcquireWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean done;
    public Object result;
    public int label;
    public final PermitSemaphore this$0;

    public AcquireWriteContinuation(PermitSemaphore this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and the resumed value stored before control re-enters
        // acquireWrite with this object.
        this.label |= 0x80000000;
        return this.this$0.acquireWrite(this);
    }
}

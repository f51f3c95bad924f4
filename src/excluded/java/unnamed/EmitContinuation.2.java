package unnamed;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final FlowEmitter owner;

    public EmitContinuation(FlowEmitter owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so emit continues with this continuation instead of
        // starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

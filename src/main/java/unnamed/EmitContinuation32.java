package unnamed;

/**
 * Coroutine continuation that records the value it is resumed with and calls Emitter.emit again
 * with itself. This lets emit pick up its suspended work using result and label.
 */
public final class EmitContinuation32 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter flow;

    public EmitContinuation32(Emitter emitter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that this call is a resumption, not a first call; emit gets null
        // as its value argument.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

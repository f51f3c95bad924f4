/*
 * A coroutine continuation that re-enters EmitCollector.emit when it resumes.
 */
package unnamed;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitCollector collector;
    public Object result;
    public int labelState;

    public CollectorContinuation(EmitCollector emitCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in labelState flags a resumed call. emit is re-entered with a null value
        // and reads its saved state from result and labelState.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

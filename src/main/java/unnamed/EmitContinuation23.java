/*
 * Continuation for EmittingCollector.emit. On resume it stores the result, sets the top bit of
 * label and re-enters emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation23 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector owner;

    public EmitContinuation23(EmittingCollector emittingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

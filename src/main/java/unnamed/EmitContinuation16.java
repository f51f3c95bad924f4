/*
 * A continuation used to resume `EmitFlow.emit`. It saves the value it is resumed with, sets the
 * sign bit of `label`, and calls `emit` again with itself so the suspended call can continue.
 */
package unnamed;

public final class EmitContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final EmitFlow collector;
    public int label;

    public EmitContinuation16(final EmitFlow collector, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit lets `emit` recognise this continuation as a resumed call rather
        // than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Keeps the state of a suspended NodeVisitor.awaitReady call, including its ReadyTarget, and
 * re-enters that call when resumed.
 */
package unnamed;

public final class LoadUntilReadyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resumeFlags;
    public ReadyTarget target;
    public Object result;

    public LoadUntilReadyContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits: for example, flags 2 become 0x80000002.
        this.resumeFlags |= 0x80000000;
        return NodeVisitor.awaitReady(null, this);
    }
}

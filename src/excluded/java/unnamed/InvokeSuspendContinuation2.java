/*
 * Coroutine continuation frame for SessionLoader.load, keeping its saved locals, result and state
 * label between suspensions.
 */
package unnamed;

public final class InvokeSuspendContinuation2
extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ByteArraySource source;
    public SessionRepository repository;
    public Object result;
    public int label;

    public InvokeSuspendContinuation2(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as resumed, so load continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SessionLoader.load(null, null, this);
    }
}

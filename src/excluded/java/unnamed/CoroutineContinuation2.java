/*
 * Continuation frame for a suspending call into CoroutineTasks.execute. When resumed, it saves the
 * result, sets the high bit of label and calls execute again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CoroutineTasks.execute(null, null, this);
    }

    public CoroutineContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

/*
 * Holds the suspended state of PushInteractorImpl.deleteMessages: result and label carry progress
 * between resumptions, and invokeSuspend re-enters deleteMessages with this object.
 */
package unnamed;

public final class DeleteMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PushInteractorImpl owner;

    public DeleteMessagesContinuation(PushInteractorImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, the Kotlin suspend-call mark that this continuation is being
        // resumed rather than newly made.
        this.label |= 0x80000000;
        return PushInteractorImpl.deleteMessages(this.owner, this);
    }
}

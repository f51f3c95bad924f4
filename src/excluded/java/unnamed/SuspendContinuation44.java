/*
 * Continuation for ConversationActionHandler.processAction. On resume it stores the result, sets
 * the sign bit of label to mark the resumed call, and re-enters processAction with itself so that
 * execution continues from the saved label.
 */
package unnamed;

public final class SuspendContinuation44 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ConversationActionHandler outer;
    public Object result;
    public StateMachine stateMachine;
    public AliceCapability job;
    public final ConversationActionHandler owner;

    public SuspendContinuation44(ConversationActionHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConversationActionHandler.processAction(this.owner, null, this);
    }
}

/*
 * Holds the state of one call to owner.syncDeviceState across a suspension. On resume it stores
 * the incoming value, marks labelState and re-enters syncDeviceState with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendInvocation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ActionRequest sharedFlow;

    public DeviceStateCapability emitter;

    public AliceCapability collector;

    public Object lastValue;

    public int labelState;

    public final ConversationActionHandler owner;

    public SuspendInvocation(ConversationActionHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastValue = o;
        // Sets the sign bit of labelState and keeps all its other bits.
        labelState |= Integer.MIN_VALUE;
        return owner.syncDeviceState(null, null, this);
    }
}

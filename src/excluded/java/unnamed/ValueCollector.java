/*
 * For each Boolean value it receives, launches a coroutine in scope that runs a SuspendBlock with
 * that value and the reply continuation. A failure maps to PARSE_ERROR.
 */
package unnamed;

public final class ValueCollector extends BaseCallback {
    public ValueChannel channel;
    public ValueState state;
    public Dispatcher4 job;
    public boolean active;
    public CollectorScope scope;

    public ValueCollector(TypeArg arg, PlaybackStatusProvider pr1, PlaybackStatusProvider pr2) {
        super(arg, pr1, pr2);
    }

    @Override
    public final void onValue(Object obj, Reply continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // scope must be set before this call. The flag 3 selects the default context and start
        // mode, so the launch returns at once without waiting for the block.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SuspendBlock(this, continuation, booleanValue, (Object) null, (byte) 1), 3, null);
    }

    @Override
    public Object onError(Throwable th) {
        return ResultStatus.PARSE_ERROR;
    }
}

/*
 * Acts as the Kotlin coroutine continuation for CommandDispatcher.runProcessor, keeping the
 * suspended call's input, result and state between suspensions.
 */
package unnamed;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProcessorInput input;
    public final CommandDispatcher dispatcher;
    public Object result;
    public int state;

    public SuspendResultContinuation(CommandDispatcher commandDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = commandDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Re-enters runProcessor with this continuation and returns its result or its suspension
        // marker.
        return this.dispatcher.runProcessor(null, null, this);
    }
}

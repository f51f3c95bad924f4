/*
 * Continuation frame for the processor's suspending process call. Resuming stores the result, sets
 * the label's sign bit to mark resumption, and calls process again with this frame.
 */
package unnamed;

public final class EntryProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Together with entry, holds values kept across a suspension point of process.
     */
    public Object spilledValue;
    public PendingEntry entry;
    public Object result;
    public int label;
    public final EntryProcessor processor;

    public EntryProcessContinuation(EntryProcessor entryProcessor, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.processor = entryProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }
}

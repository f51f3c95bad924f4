/*
 * Paused state for FlowOwner.load. On resume, it records the result, sets the top label bit and
 * calls load again with null, false and itself. The key, timestamp, flag and owner fields are
 * public slots that this class never writes itself.
 */
package unnamed;

public final class FlowContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public long timestamp;
    public boolean flag;
    public Object result;
    public FlowOwner owner;
    public int labelBits;
    public final FlowOwner outer;

    public FlowContinuation4(FlowOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.labelBits |= 0x80000000;
        return this.outer.load(null, false, this);
    }
}

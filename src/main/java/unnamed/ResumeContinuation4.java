/*
 * Continuation frame for SuspendOwner.process: its fields keep that function's locals across
 * suspensions, and invokeSuspend re-enters process with this object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResumeContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncCollector collector;
    public LinkedHashMap entries;
    public Object key;
    public Object result;
    public LikedTracksSyncBlock state;
    public final SuspendOwner owner;
    public String value;
    public int label;

    public ResumeContinuation4(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so process reuses this frame instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}

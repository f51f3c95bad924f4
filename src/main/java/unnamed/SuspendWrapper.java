/*
 * Continuation for the suspending MusicSdkEngine2.connect call. On each resume it stores the
 * result, sets the sign bit of label to mark a re-entry, and calls connect again with itself.
 */
package unnamed;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long wakeTime;
    public Object result;
    public int label;
    public final MusicSdkEngine2 owner;

    public SuspendWrapper(MusicSdkEngine2 musicSdkEngine, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = musicSdkEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.connect(this);
    }
}

/*
 * A deferred call that, when invoked, looks up the entry with the stored id on its owner; the
 * owner must be a FrameProcessorImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredLookup implements Function0 {
    public FrameProcessor owner;
    public long id;

    @Override
    public final Object invoke() {
        FrameProcessor frameProcessor = this.owner;
        long j = this.id;
        return ((FrameProcessorImpl) frameProcessor).findById(j);
    }
}

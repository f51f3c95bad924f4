/*
 * Keeps the local state of a suspended BatchProcessor.process call between resumptions.
 * invokeSuspend stores the resumed result, sets the sign bit of label and calls process again with
 * null arguments, so process can take its saved state from this continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SuspendContinuation24 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList pending;
    public LinkedHashMap cache;
    public Object result;
    public int label;
    public final BatchProcessor owner;

    public SuspendContinuation24(BatchProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process that it is being resumed rather than started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}

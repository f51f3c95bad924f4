/*
 * Holds resumption state for the suspending clear of a flowable file data store. invokeSuspend
 * saves the result and sets the sign bit of label to mark a resume. It then calls clear again with
 * this continuation so the operation continues from its saved label.
 */
package unnamed;

import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl;

public final class DataStoreClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final FlowableFileDataStoreImpl dataStore;

    public DataStoreClearContinuation(FlowableFileDataStoreImpl flowableFileDataStoreImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dataStore = flowableFileDataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataStore.clear(this);
    }
}

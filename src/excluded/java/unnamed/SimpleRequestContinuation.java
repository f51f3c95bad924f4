package unnamed;

import com.vk.push.core.ipc.BaseIPCClient;

import kotlin.jvm.functions.Function1;

public final class SimpleRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int stateFlags;
    public final BaseIPCClient ipcClient;
    public BaseIPCClient requestClient;

    public SimpleRequestContinuation(BaseIPCClient baseIPCClient, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.ipcClient = baseIPCClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. makeSimpleRequest is re-entered with this
        // continuation, which carries the saved result, so the null arguments are not the real
        // inputs.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.ipcClient.makeSimpleRequest(null, null, null, null, this);
    }
}

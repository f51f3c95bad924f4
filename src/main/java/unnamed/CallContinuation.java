/*
 * Holds the suspended state of a CallHandler.call invocation. On resume it stores the result, sets
 * the top bit of label, and calls call again with itself as the last argument and null for the
 * other five.
 */
package unnamed;

public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CallRequest request;
    public Object result;
    public int label;
    public final CallHandler callHandler;

    public CallContinuation(CallHandler callHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.callHandler = callHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.callHandler.call(null, null, null, null, null, this);
    }
}

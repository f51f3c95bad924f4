/*
 * Holds the suspended state of RequestStore.load so that call can resume: each field keeps one
 * value across a suspension, and label records where to continue.
 */
package unnamed;

public final class RequestStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RequestStore owner;
    public ImageRequestKey dataSource;
    public Object savedValue;
    public LoadConfig config;
    public SessionState session;
    public LoadRequest request;
    public int index;
    public RequestStore store;
    public StateMap mapState;
    public Object result;
    public int label;

    public RequestStoreContinuation(RequestStore owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit of label marks this continuation as resuming; load is re-entered
        // with null arguments and this continuation as its final parameter.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, null, null, null, this);
    }
}

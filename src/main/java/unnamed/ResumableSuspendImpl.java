/*
 * Continuation for the suspended load call on AuthInfoSource: when resumed, it stores the result,
 * sets the top bit of notificationPriority, and calls load again, passing itself.
 */
package unnamed;

public final class ResumableSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendedValue pending;
    public int notificationPriority;
    public Object result;
    public final AuthInfoSource authInfo;

    public ResumableSuspendImpl(AuthInfoSource authInfo, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.authInfo = authInfo;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the other bits as they were.
        this.notificationPriority |= Integer.MIN_VALUE;
        return this.authInfo.load(this);
    }
}

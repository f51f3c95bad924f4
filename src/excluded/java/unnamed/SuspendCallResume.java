/*
 * Resumes a suspended getPreSaves2 call: invokeSuspend stores the delivered result, sets the sign
 * bit of label, and calls getPreSaves2 again with null and this continuation.
 */
package unnamed;

public final class SuspendCallResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PreSaveRepository host;
    public int label;

    public SuspendCallResume(PreSaveRepository host, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.host.getPreSaves2(null, this);
    }
}

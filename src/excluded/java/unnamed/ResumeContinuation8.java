/*
 * Resumes a suspended call: invokeSuspend stores the delivered result, marks resumeState, and
 * calls EnumDescriptors.awaitNext again with this continuation.
 */
package unnamed;

public final class ResumeContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit marks the call as a resumption rather than a fresh entry.
        this.resumeState |= 0x80000000;
        return EnumDescriptors.awaitNext(null, this);
    }
    public ResumeContinuation8(kotlin.coroutines.jvm.internal.ContinuationImpl flowCollector) {
        super(flowCollector);
    }
    public SuspendOwner owner;
    public Object result;
    public int resumeState;
}

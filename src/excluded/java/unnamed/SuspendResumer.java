/*
 * Continuation that resumes a suspended call of the owner's runWithRetry.
 */
package unnamed;

public final class SuspendResumer extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public SuspendFrame completion;
    public Object result;
    public final TemplateType owner;

    public SuspendResumer(TemplateType templateType, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = templateType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and label gets its sign bit set before runWithRetry is re-entered
        // with null, false, null and this continuation.
        this.label |= Integer.MIN_VALUE;
        TemplateType templateType = this.owner;
        return templateType.runWithRetry(null, false, null, this);
    }
}

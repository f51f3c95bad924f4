/*
 * Holds the suspended state of BrowserBridge.loadTemplates. On resume it stores the result, sets
 * the high bit of resumeFlags and calls loadTemplates again with itself, so that call picks up
 * where it left off.
 */
package unnamed;

public final class SuspendResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int resumeFlags;
    public final BrowserBridge owner;
    
    public SuspendResumeState(final BrowserBridge owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadTemplates(this);
    }
}

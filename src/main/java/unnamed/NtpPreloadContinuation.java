/*
 * Holds the suspended state of FlexNtpPreloader.continueSuspend and keeps a task and an entry
 * across the suspension. On resume it stores the result, sets the top bit of label and re-enters
 * continueSuspend with itself.
 */
package unnamed;

public final class NtpPreloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreloadTask savedTask;
    public PreloadEntry savedEntry;
    public Object result;
    public int label;
    public final FlexNtpPreloader flexNtpPreloader;

    public NtpPreloadContinuation(FlexNtpPreloader ntpPreloader, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.flexNtpPreloader = ntpPreloader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.flexNtpPreloader.continueSuspend(this);
    }
}

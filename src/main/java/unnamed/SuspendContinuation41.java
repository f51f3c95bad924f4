/*
 * Continuation state used when DismissController.dismiss suspends. On resume it stores the
 * incoming value and calls dismiss again with itself, so the call can go on from its saved fields.
 */
package unnamed;

public final class SuspendContinuation41 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public final DismissController controller;
    public String label;
    public DismissState result;
    public Object first;
    public Object second;
    public Object value;

    public SuspendContinuation41(DismissController controller, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.value = arg0;
        // Sets the sign bit of flags (0x80000000) before calling dismiss again with null arguments
        // and this continuation.
        flags |= 0x80000000;
        return controller.dismiss(null, null, null, this);
    }
}

/*
 * Continuation for PaymentSdkController2.execute: on resume it stores the argument, sets the sign
 * bit of label and re-enters execute with two null arguments and itself. It returns execute's
 * result unchanged.
 */
package unnamed;

public final class SuspendRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentSdkController2 owner;

    public SuspendRetryContinuation(PaymentSdkController2 paymentSdkController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = paymentSdkController;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        PaymentSdkController2 paymentController = this.owner;
        return paymentController.execute(null, null, this);
    }
}

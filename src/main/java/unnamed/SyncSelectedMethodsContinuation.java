/*
 * Continuation state for the view model's suspending syncSelectedMethods. Resuming records the
 * result, sets the top bit of label and calls back into that method with this object.
 */
package unnamed;

public final class SyncSelectedMethodsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentMethodsViewModel viewModel;

    public SyncSelectedMethodsContinuation(PaymentMethodsViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit lets syncSelectedMethods tell a resumed call from a fresh one.
        label |= 0x80000000;
        return viewModel.syncSelectedMethods(this);
    }
}

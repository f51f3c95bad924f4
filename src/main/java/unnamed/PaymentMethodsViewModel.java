package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps the payment methods; syncing the selected ones suspends (SyncSelectedMethodsContinuation
 * keeps its state). The first commit holds no implementation.
 */
public interface PaymentMethodsViewModel {
    Object syncSelectedMethods(Continuation<?> continuation);
}

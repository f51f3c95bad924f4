package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps the payment methods; syncing the selected ones suspends (SyncSelectedMethodsContinuation
 * keeps its state). No implementation is in this program.
 */
public interface PaymentMethodsViewModel {
    Object syncSelectedMethods(Continuation<?> continuation);
}

package unnamed;

/**
 * The owner of SuspendRetryContinuation (the suspend shape of PaymentSdkController): execute
 * resumes from the continuation it is handed.
 */
public interface PaymentSdkController2 {
    Object execute(Object first, Object second, kotlin.coroutines.Continuation continuation);
}

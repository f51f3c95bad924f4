package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending call that SuspendingCallContinuation2 re-enters on resume.
 */
public interface SuspendingCall2 {
    Object call(Object argument, Continuation continuation);
}
